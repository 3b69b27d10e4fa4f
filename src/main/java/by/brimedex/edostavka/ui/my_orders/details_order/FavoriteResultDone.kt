/*
 * A shared no-op function object, like DetailsOrderResultDone, that takes no action.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

object FavoriteResultDone: () -> Unit {
    override fun invoke() {}
}
