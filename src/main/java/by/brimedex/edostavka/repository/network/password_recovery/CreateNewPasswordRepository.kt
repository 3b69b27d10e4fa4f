/*
 * Submits a new-password request as a cold flow of loading states: collectors get Loading, then
 * one Success or Error. Both a thrown call and a reply whose status is neither the OK code nor the
 * NO_CONTENT code become an Error built by generateValidateError.
 */
package by.brimedex.edostavka.repository.network.password_recovery

import by.brimedex.edostavka.api.AuthorizedPasswordRecoveryRequestApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.CreateNewPasswordRequest
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

@Singleton
class CreateNewPasswordRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedPasswordRecoveryRequestApi,
    private val resourceProvider: ResourceProvider
) {

    fun createNewPassword(createNewPasswordRequest: CreateNewPasswordRequest): Flow<LoadingState<Any>> {
        // Nothing runs until the flow is collected, and flowOn runs the request and these
        // emissions on the IO dispatcher.
        return flow {
            emit(LoadingState.Loading)
            val result = runCatching { authorizedRequestsApi.createNewPassword(createNewPasswordRequest) }
            if (result.isSuccess) {
                val response = result.getOrThrow()

                // A reply with any other status is wrapped in an HttpException so it goes through
                // the same error mapping as a thrown failure.
                if (response.code() != ApiError.OK.code && response.code() != ApiError.NO_CONTENT.code) {
                    emit(LoadingState.Error(generateValidateError(HttpException(response), resourceProvider)))
                } else {
                    // The success payload is the whole Retrofit response, not a parsed body.
                    emit(LoadingState.Success(result.getOrThrow()))
                }
            }

            // This is null whenever the status branch above ran, so the two paths never both emit.
            result.exceptionOrNull()?.let {
                emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

}
