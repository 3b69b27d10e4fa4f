/*
 * Adapts the fragment's action handling to a plain (CheckoutOrderActions) -> Unit function,
 * passing each action straight to handleCheckoutOrderActions.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.action.CheckoutOrderActions

    internal class CheckoutOrderFragmentCheckoutOrderActionHandler(
        private val fragment: CheckoutOrderFragment)
        : (CheckoutOrderActions) -> Unit
    {
        override fun invoke(actions: CheckoutOrderActions) {
            fragment.handleCheckoutOrderActions(actions)
        }
    }
