/*
 * Backs the SMS confirmation step of a personal data change. It can ask for a new SMS through the
 * login repository, and it submits whatever is held in code at the moment sendSmsCode is called.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.repository.network.ChangePersonalRepository
import by.brimedex.edostavka.repository.network.LoginRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmChangePersonalDataResultViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val changePersonalRepository: ChangePersonalRepository,
) : ViewModel() {

    var code = ""
    var phone = ""

    fun smsResend() = loginRepository.sendSmsResend()

    fun sendSmsCode() = changePersonalRepository.sendSmsCode(code)
}
