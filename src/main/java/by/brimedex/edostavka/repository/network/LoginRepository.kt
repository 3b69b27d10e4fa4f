/*
 * Wraps three login network calls as cold flows that emit Loading first and then one Success or
 * Error state, with the upstream work moved to the IO dispatcher. Thrown exceptions and unexpected
 * HTTP codes both become Error states through generateValidateError. Only the password login
 * writes to user preferences, before it emits the profile.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.login.AuthWithPasswordRequest
import by.brimedex.edostavka.model.network.login.SmsAuthRequest
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider
) {


    fun sendPhone(smsAuthRequest: SmsAuthRequest): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.sendPhone(smsAuthRequest)
        }.onSuccess {
            // Only the NO_CONTENT and CREATED codes count as success. Any other code is wrapped in
            // an HttpException so the error mapper treats it like a thrown HTTP failure.
            if (it.code() == ApiError.NO_CONTENT.code
                || it.code() == ApiError.CREATED.code
            ) {
                // The response body is not used, so Success carries a placeholder value.
                emit(LoadingState.Success(Any()))
            } else {
                emit(LoadingState.Error(generateValidateError(HttpException(it), resourceProvider)))
            }
        }.onFailure {
            emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun sendSmsResend(): Flow<LoadingState<Boolean>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.sendSmsResend()
        }.onSuccess {
            if (it.code() == ApiError.NO_CONTENT.code
                || it.code() == ApiError.CREATED.code
            ) {
                emit(LoadingState.Success(true))
            } else if (it.code() == ApiError.NOT_FOUND.code){
                emit(LoadingState.Success(false))
            } else {
                emit(LoadingState.Error(generateValidateError(HttpException(it), resourceProvider)))
            }
        }.onFailure {
            emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)


    fun authWithPassword(authWithPasswordRequest: AuthWithPasswordRequest): Flow<LoadingState<UserProfileModel>> =
        flow {
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.authWithPassword(authWithPasswordRequest)
            }.onSuccess {
                // This runs before the emit, after the request has returned without throwing. An
                // exception thrown here is not caught by onFailure and ends the flow with that
                // exception.
                userPreferencesRepository.updateUserAuthorization(true, false)
                emit(LoadingState.Success(it))
            }.onFailure {
                emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

}
