/*
 * Passes each adult-status update state to the fragment's handleUpdateIsAdultResult, unchanged.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateIsAdultCollector(
    private val fragment: SearchResultFragment
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        fragment.handleUpdateIsAdultResult(value)
    }
}
