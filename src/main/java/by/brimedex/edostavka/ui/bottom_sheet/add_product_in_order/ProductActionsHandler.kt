/*
 * Lets the fragment act as a product-action lambda: each action invoked is passed to the fragment
 * unchanged.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.model.action.ProductActions

internal class ProductActionsHandler(
    private val fragment: AddProductInOrderResultFragment,
) : (ProductActions) -> Unit {

    override fun invoke(it: ProductActions) {
        fragment.onProductActions(it)
    }

}
