/*
 * A no-argument function object that returns false on every call.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

object AlwaysFalse: (()->Boolean) {
    override fun invoke(): Boolean = false
}
