/*
 * Keeps the certificate id typed on the certificates screen and turns it into the repository's
 * add-certificate flow, which the caller collects to follow loading and the resulting certificate
 * list.
 */
package by.brimedex.edostavka.ui.certificates

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.certificate.CertificateModel
import by.brimedex.edostavka.repository.network.CertificateRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CertificatesViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val certificateRepository: CertificateRepository,
) : ViewModel() {

    /**
     * Set by the screen before addCertificate is called; while empty, the empty string is what
     * gets passed.
     */
    var certificateId = ""

    fun addCertificate(): Flow<LoadingState<List<CertificateModel>>> {
        // The id is passed by value here, so changing certificateId later does not affect a flow
        // that was already returned.
        return certificateRepository.addCertificate(certificateId)
    }
}
