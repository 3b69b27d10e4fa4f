/*
 * Implements the password-changed callback by publishing an empty fragment result under
 * OPEN_LOGIN_KEY and then leaving the screen.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import android.os.Bundle

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import by.brimedex.edostavka.interfaces.PasswordChangedResultCallback

/**
 * Передает событие об успешной смене пароля и закрывает экран.
 */
internal class PasswordChangedNavigation(
    private val fragment: PersonalDataFragment
) : PasswordChangedResultCallback {

    override fun close() {
        // The empty Bundle carries no data, so the key alone signals the event; it is set before
        // navigating up.
        fragment.setFragmentResult("OPEN_LOGIN_KEY", Bundle())
        fragment.findNavController().navigateUp()
    }
}
