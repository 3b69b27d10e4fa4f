/*
 * Reacts to the personal-data change callback by asking the fragment's view model to load its data
 * again.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.interfaces.ChangePersonalDataCallback

/**
 * Обновляет данные при смене персональных данных.
 */
internal class PersonalDataChangeCallback(
    private val fragment: PersonalDataFragment
) : ChangePersonalDataCallback {

    override fun changePersonalData() {
        fragment.viewModel.loadData()
    }
}
