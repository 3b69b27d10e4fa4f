/*
 * Collects the view model's logout flow with a LogoutUserCollector bound to this fragment.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal suspend fun PersonalDataFragment.collectLogout() {
    viewModel.logout().collect(LogoutUserCollector(this))
}
