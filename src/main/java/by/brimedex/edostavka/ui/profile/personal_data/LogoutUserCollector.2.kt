package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.model.LoadingState

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector для обработки результата logout().
 */
internal class LogoutUserCollector(
    private val fragment: PersonalDataFragment
) : FlowCollector<LoadingState<out Any>> {

    /**
     * Accepts any payload type; each logout state reaches the fragment unchanged.
     */
    override suspend fun emit(value: LoadingState<out Any>) {
        fragment.handleLogoutUser(value)
    }
}
