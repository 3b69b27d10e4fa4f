/*
 * Handles the update-screen callback by making the fragment's view model reload its data, as the
 * personal-data change callback does.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.interfaces.UpdateScreenCallback

/**
 * Перезагружает данные при запросе обновления экрана.
 */
internal class UpdateScreenReloader(
    private val fragment: PersonalDataFragment
) : UpdateScreenCallback {

    override fun updateScreen() {
        fragment.viewModel.loadData()
    }
}
