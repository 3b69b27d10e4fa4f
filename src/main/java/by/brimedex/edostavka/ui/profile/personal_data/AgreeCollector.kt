/*
 * Forwards every loading state of a politics agreement request, whatever its payload type, to the
 * fragment's handleAgreeResult.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class AgreeCollector (private val fragment: PersonalDataFragment) : FlowCollector<LoadingState<*>> {
    override suspend fun emit(value: LoadingState<*>) =
        fragment.handleAgreeResult(value)
}
