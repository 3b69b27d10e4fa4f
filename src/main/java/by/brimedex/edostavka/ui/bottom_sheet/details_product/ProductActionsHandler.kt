/*
 * Function object that routes each product action straight to the fragment's product action
 * handler.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.model.action.ProductActions

class ProductActionsHandler(
    private val fragment: DetailsProductResultFragment,
) : (ProductActions) -> Unit {
    override fun invoke(it: ProductActions) {
        fragment.handleProductActions(it)
    }
}
