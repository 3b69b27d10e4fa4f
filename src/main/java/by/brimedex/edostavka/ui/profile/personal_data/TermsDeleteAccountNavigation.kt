/*
 * On the terms-delete-account callback, pops the current destination off the fragment's navigation
 * back stack, returning to the previous screen.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.navigation.fragment.findNavController

import by.brimedex.edostavka.interfaces.TermsDeleteAccountResultCallback

/**
 * Закрывает экран удаления аккаунта и возвращается на профиль.
 */
internal class TermsDeleteAccountNavigation(
    private val fragment: PersonalDataFragment
) : TermsDeleteAccountResultCallback {

    override fun openProfileScreen() {
        val navController = fragment.findNavController()
        // popBackStack returns false when nothing can be popped; that result is ignored.
        navController.popBackStack()
    }
}
