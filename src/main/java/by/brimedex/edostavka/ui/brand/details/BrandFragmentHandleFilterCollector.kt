/*
 * Sends every state of the filtered brand load, whether loading, success or error, straight to the
 * fragment's handleFilterResult without inspecting it.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.brand.FullBrandModel
import kotlinx.coroutines.flow.FlowCollector

class BrandFragmentHandleFilterCollector(private val fragment: BrandFragment):
    FlowCollector<LoadingState<FullBrandModel>> {
    override suspend fun emit(value: LoadingState<FullBrandModel>) {
        fragment.handleFilterResult(value)
    }
}
