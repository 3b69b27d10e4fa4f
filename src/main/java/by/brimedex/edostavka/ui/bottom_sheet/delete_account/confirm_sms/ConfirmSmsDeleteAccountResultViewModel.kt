/*
 * Keeps the SMS code and phone as mutable state for the confirmation step; deleteAccountSms sends
 * the code held at call time, and smsResend asks the login repository to send the SMS again.
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm_sms

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.repository.network.DeleteAccountRepository
import by.brimedex.edostavka.repository.network.LoginRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ConfirmSmsDeleteAccountResultViewModel @Inject constructor(
    private val deleteAccountRepository: DeleteAccountRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    var code: String = ""
    var phone: String = ""

    fun deleteAccountSms() = deleteAccountRepository.deleteAccountSms(code)

    fun smsResend() = loginRepository.sendSmsResend()
}
