/*
 * Hands every loading state of a filtered action request, including loading and error, straight to
 * the fragment's handleFilterResult, so all of its handling lives in the fragment.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.action.blue_tree.FullBlueTreeActionModel

import kotlinx.coroutines.flow.FlowCollector

class FilterResultCollector(private val fragment: DetailsActionFragment) :
    FlowCollector<LoadingState<FullBlueTreeActionModel>> {
    override suspend fun emit(value: LoadingState<FullBlueTreeActionModel>) {
        fragment.handleFilterResult(value)
    }
}
