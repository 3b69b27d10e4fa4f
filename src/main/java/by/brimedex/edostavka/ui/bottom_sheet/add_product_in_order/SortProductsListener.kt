/*
 * Receives a chosen sort model through the sort callback and passes it to the view model's
 * changeSortId.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.model.network.listing.SortModel

internal class SortProductsListener(
    private val fragment: AddProductInOrderResultFragment,
) : SortProductsCallback {

    override fun updateScreen(sortModel: SortModel) {
        fragment.viewModel.changeSortId(sortModel)
    }

}
