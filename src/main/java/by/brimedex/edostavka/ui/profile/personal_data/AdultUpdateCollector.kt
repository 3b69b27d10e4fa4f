/*
 * Forwards each loading state of the adult-flag update to the fragment's handleUpdateAdult,
 * together with the flag value captured when the update was started.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AdultUpdateCollector(private val fragment: PersonalDataFragment, private val isChecked: Boolean) :
    FlowCollector<LoadingState<HeaderResponse>> {
    override suspend fun emit(value: LoadingState<HeaderResponse>) =
        fragment.handleUpdateAdult(value, isChecked)
}
