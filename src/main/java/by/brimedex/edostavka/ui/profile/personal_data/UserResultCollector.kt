/*
 * Forwards each loading state carrying the full user personal info model to the fragment's
 * handleUserResult, one emission at a time.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.FullUserPersonalArealInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserResultCollector (private val fragment: PersonalDataFragment) :
    FlowCollector<LoadingState<FullUserPersonalArealInfoModel>> {
    override suspend fun emit(value: LoadingState<FullUserPersonalArealInfoModel>) =
        fragment.handleUserResult(value)
}
