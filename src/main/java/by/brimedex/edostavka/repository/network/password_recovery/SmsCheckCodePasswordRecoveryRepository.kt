/*
 * Wraps two password-recovery API calls, resending the SMS and checking the entered code, as cold
 * flows that emit Loading first and then one Success or Error. Each request runs on the IO
 * dispatcher through flowOn, and runCatching turns thrown exceptions into Error. Status codes not
 * handled explicitly are wrapped in HttpException and converted into a message through the
 * resource provider. Each collection sends a fresh request.
 */
package by.brimedex.edostavka.repository.network.password_recovery

import by.brimedex.edostavka.api.AuthorizedPasswordRecoveryRequestApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmsCheckCodePasswordRecoveryRepository @Inject constructor(
    private val authorizedPasswordRecoveryRequestApi: AuthorizedPasswordRecoveryRequestApi,
    private val resourceProvider: ResourceProvider
) {

    fun sendSmsResend(): Flow<LoadingState<Boolean>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedPasswordRecoveryRequestApi.sendSmsResend()
        }.onSuccess { response ->
            when (response.code()) {
                // Only these two statuses count as a resent SMS; a plain OK status falls through
                // to the error branch here, unlike in smsCheckCode.
                ApiError.NO_CONTENT.code, ApiError.CREATED.code -> {
                    emit(LoadingState.Success(true))
                }
                // NOT_FOUND is not an error: it yields Success(false), so collectors must check
                // the boolean rather than rely on Error.
                ApiError.NOT_FOUND.code ->  {
                    emit(LoadingState.Success(false))
                }
                else -> {
                    emit(
                        LoadingState.Error(
                            HttpException(response).generateValidateError(
                                resourceProvider
                            )
                        )
                    )
                }
            }
        }.onFailure {
            // Reached when the call itself throws, for example on a network failure, so no
            // response code exists.
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun smsCheckCode(code: String): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedPasswordRecoveryRequestApi.smsCheckCodePasswordRecovery(
                code = code
            )
        }.onSuccess { response ->
            when (response.code()) {
                ApiError.NO_CONTENT.code, ApiError.CREATED.code, ApiError.OK.code -> {
                    // The payload is a placeholder Any(); callers only learn that the code was
                    // accepted.
                    emit(LoadingState.Success(Any()))
                }
                else -> {
                    emit(
                        LoadingState.Error(
                            HttpException(response).generateValidateError(
                                resourceProvider
                            )
                        )
                    )
                }
            }
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
