/*
 * Holds the password-reset form state and builds the request that sets a new password. The screen
 * fills the fields, then collects the flow that createNewPassword returns.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.CreateNewPasswordRequest
import by.brimedex.edostavka.repository.network.password_recovery.CreateNewPasswordRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CreateNewPasswordViewModel @Inject constructor(
    private val createNewPasswordRepository: CreateNewPasswordRepository
) : ViewModel() {

    var newPassword = ""
    var repeatNewPassword = ""
    var fullPhone = ""
    var sessionCode = ""

    /**
     * The request is built from newPassword and sessionCode as they stand at call time, so both
     * must be set first; later edits do not change a request already built.
     */
    fun createNewPassword(): Flow<LoadingState<Any>> {
        return createNewPasswordRepository.createNewPassword(
            CreateNewPasswordRequest(newPassword, sessionCode)
        )
    }
}
