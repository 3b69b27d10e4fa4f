/*
 * Checks one coupon certificate number with the authorized API on the IO dispatcher. It reports
 * the outcome as a flow of Loading, then Success or Error. It keeps no state between calls.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.certificate.CertificateModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CertificateRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Cold flow: each collection sends a fresh check request for the given number.
     */
    fun addCertificate(numberCertificate: String): Flow<LoadingState<List<CertificateModel>>> =
        flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.checkCouponCertificate(
                    number = numberCertificate,
                    webDirection = WEB_DIRECTION_VALUE
                )
            }.onSuccess { certificate ->
                certificate.numberCertificate = numberCertificate
                // The entered number is written onto the response first, and the model is then
                // wrapped as a one-element list.
                emit(LoadingState.Success(mutableListOf(certificate)))
            }.onFailure { error ->
                emit(LoadingState.Error(generateValidateError(error, resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    companion object {
        // Sent unchanged as webDirection on every check request.
        private const val WEB_DIRECTION_VALUE = 64
    }
}
