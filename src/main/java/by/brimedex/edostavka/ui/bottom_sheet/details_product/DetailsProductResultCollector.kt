/*
 * Flow collector that hands every loading state of the product details request to the fragment's
 * result handler unchanged, whether loading, success or error.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullDetailsGoodsModel

import kotlinx.coroutines.flow.FlowCollector

class DetailsProductResultCollector(
    private val fragment: DetailsProductResultFragment
) :FlowCollector<LoadingState<FullDetailsGoodsModel>>{
    override suspend fun emit(value: LoadingState<FullDetailsGoodsModel>) {
        fragment.handleDetailsProductResult(value)
    }

}
