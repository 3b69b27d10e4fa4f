/*
 * Forwards every LoadingState emission of the HeaderResponse to the fragment's
 * handleUpdateIsAdultResult without filtering, so the fragment sees each state.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse

import kotlinx.coroutines.flow.FlowCollector

class HandleUpdateIsAdultCollector(
    private val fragment: DetailsActionFragment
) : FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) {
        fragment.handleUpdateIsAdultResult(value)
    }
}
