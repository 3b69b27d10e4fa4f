/*
 * Asks the server to start password recovery by SMS and exposes the outcome as a cold flow on the
 * IO dispatcher. The flow emits Loading, then one Success or Error.
 */
package by.brimedex.edostavka.repository.network.password_recovery

import by.brimedex.edostavka.api.AuthorizedPasswordRecoveryRequestApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.SmsRecoveryRequest
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

@Singleton
class PasswordRecoveryRepository @Inject constructor(
    private val authorizedPasswordRequestApi: AuthorizedPasswordRecoveryRequestApi,
    private val resourceProvider: ResourceProvider
) {

    fun smsRecovery(smsRecoveryRequest: SmsRecoveryRequest): Flow<LoadingState<Any>> {
        return flow {
            emit(LoadingState.Loading)
            val result = runCatching { authorizedPasswordRequestApi.smsRecovery(smsRecoveryRequest) }
            if (result.isSuccess) {
                val response = result.getOrThrow()

                // Three codes count as success here, CREATED included: a 201 reply yields Success,
                // while a 400 reply is wrapped in an HttpException and mapped to an Error.
                if (response.code() != ApiError.NO_CONTENT.code && response.code() != ApiError.CREATED.code && response.code() != ApiError.OK.code) {
                    emit(LoadingState.Error(generateValidateError(HttpException(response), resourceProvider)))
                } else {
                    // The response is dropped, so collectors get only a bare Any() as the success
                    // payload.
                    emit(LoadingState.Success(Any()))
                }

            }

            // This holds whatever the call threw and is null on success, so this branch and the
            // status check above never both emit.
            result.exceptionOrNull()?.let {
                emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

}
