/*
 * Holds the password fields typed into the change-password sheet and turns them into a request.
 * changePassword sends only currentPassword and newPassword, read at the moment of the call, so
 * the UI must set them before calling it.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_password

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.model.network.ChangePasswordRequest
import by.brimedex.edostavka.repository.network.ChangePasswordRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePasswordResultViewModel @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository
) : ViewModel() {

    var currentPassword = ""
    var newPassword = ""
    var repeatNewPassword = ""
    var argFamily = ""

    fun changePassword() = changePasswordRepository.changePassword(
        ChangePasswordRequest(
            currentPassword,
            newPassword
        )
    )
}
