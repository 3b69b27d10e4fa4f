/*
 * Shared callback object for use where a () -> Unit is expected.
 */
package by.brimedex.edostavka.ui.basket

object ClearBasketResultCallback : () -> Unit {
    override fun invoke() {}
}
