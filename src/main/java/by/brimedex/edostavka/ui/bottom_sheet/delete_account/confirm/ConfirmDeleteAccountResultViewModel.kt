/*
 * Holds the delete-account form fields as mutable properties that the screen fills in, then builds
 * a DeleteAccountRequest from them when confirmDeleteAccount is called.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.network.DeleteAccountRequest
import by.brimedex.edostavka.repository.network.DeleteAccountRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ConfirmDeleteAccountResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val deleteAccountRepository: DeleteAccountRepository,
) : ViewModel() {

    /**
     * confirmDeleteAccount reads lastName, password and fullPhone at call time, so they must be
     * assigned first; each starts empty.
     */
    var lastName: String = ""
    var password: String = ""
    var fullPhone: String = ""
    var isMaskFilled: Boolean = false

    /**
     * Maps lastName to name1 and fullPhone to phone1; whatever the repository returns goes
     * straight back to the caller.
     */
    fun confirmDeleteAccount() = deleteAccountRepository.confirmDeleteAccount(
        deleteAccountRequest = DeleteAccountRequest(
            name1 = lastName,
            password = password,
            phone1 = fullPhone
        )
    )
}
