/*
 * Passes each loading state of an address change, along with the action captured at construction,
 * to handleChangeCurrentAddressResult on the fragment.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.MyRecipientAction
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedAddressFirstCollector(
    private val fragment: PersonalDataFragment,
    private val selectedAddressAction: MyRecipientAction
) : FlowCollector<LoadingState<*>> {
    override suspend fun emit(value: LoadingState<*>) =
        fragment.handleChangeCurrentAddressResult(value, selectedAddressAction)
}
