/*
 * Supplies a do-nothing () -> Unit singleton that holds no state.
 */
package by.brimedex.edostavka.ui.checkout_order

internal object CheckoutOrderFragmentHandleDeletePromoCodeResultCallback: () -> Unit {
        override fun invoke() {}
    }
