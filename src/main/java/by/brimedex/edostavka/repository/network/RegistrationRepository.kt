/*
 * Sends a registration request and reports the outcome as a flow: Loading first, then one Success
 * or Error. The call and emissions run on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.RegistrationRequest
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

@Singleton
class RegistrationRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    fun registration(
        registrationRequest: RegistrationRequest
    ) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.registration(registrationRequest)
        }.onSuccess {
            // Any other status code is reported as an HTTP error
            when (it.code()) {
               // The response body is not used, so success carries only an empty Any()
               // placeholder.
               ApiError.NO_CONTENT.code,ApiError.CREATED.code,ApiError.OK.code -> emit(LoadingState.Success(Any()))
                else -> {
                    // Wrapping the unsuccessful response in HttpException lets it go through the
                    // same error conversion as a thrown exception.
                    emit(LoadingState.Error(HttpException(it).generateValidateError(resourceProvider)))
                }
            }
        }.exceptionOrNull()?.let {
            // Thrown failures, such as network errors, are converted the same way as non-success
            // status codes.
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
