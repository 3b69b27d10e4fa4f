/*
 * Sends each product action from the list to the fragment's onProductActions.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.model.action.ProductActions

internal class ProductActionsHandler(private val fragment: SearchResultFragment) :
    (ProductActions) -> Unit {
    override fun invoke(productActions: ProductActions) {
        fragment.onProductActions(productActions)
    }
}
