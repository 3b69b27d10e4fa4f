/*
 * Passes every loading state of a filter search to the fragment's handleFilterResult without
 * checking or changing it.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.search.FilterSearchResultModel

import kotlinx.coroutines.flow.FlowCollector

internal class FilterResultCollector(
    private val fragment: SearchResultFragment
) : FlowCollector<LoadingState<FilterSearchResultModel>> {
    override suspend fun emit(value: LoadingState<FilterSearchResultModel>) {
        fragment.handleFilterResult(value)
    }
}
