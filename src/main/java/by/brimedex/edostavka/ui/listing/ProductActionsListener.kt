/*
 * Adapts ListingFragment.onProductActions into a (ProductActions) -> Unit function object.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.model.action.ProductActions

class ProductActionsListener(private val fragment: ListingFragment) : (ProductActions) -> Unit {
    override fun invoke(actions: ProductActions) {
        fragment.onProductActions(actions)
    }
}
