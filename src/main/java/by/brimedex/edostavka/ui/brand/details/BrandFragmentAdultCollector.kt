/*
 * Forwards every emission of the adult-status update flow, whether Loading, Success or Error,
 * unfiltered to the fragment's handleUpdateIsAdultResult.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.flow.FlowCollector

class BrandFragmentAdultCollector(private val fragment: BrandFragment): FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        fragment.handleUpdateIsAdultResult(value)
    }
}
