/*
 * Wraps the two server calls for deleting an account as cold flows that run on the IO dispatcher.
 * Each flow emits Loading and then exactly one Success or Error. confirmDeleteAccount only sends
 * the request and reports the result. deleteAccountSms submits a code and, on success, also
 * rewrites the locally stored authorization state and token. Both share the same status check and
 * the same error conversion through generateValidateError.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.DeleteAccountRequest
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
class DeleteAccountRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    fun confirmDeleteAccount(deleteAccountRequest: DeleteAccountRequest): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.confirmDeleteAccount(deleteAccountRequest)
        }.onSuccess {
            // Only the NO_CONTENT, CREATED and OK codes count as success. Any other code is
            // wrapped in an HttpException so that it goes through the same error conversion as a
            // thrown failure.
            if (it.code() == ApiError.NO_CONTENT.code ||
                it.code() == ApiError.CREATED.code ||
                it.code() == ApiError.OK.code
            ) {
                emit(LoadingState.Success(Any()))
            } else {
                emit(LoadingState.Error(HttpException(it).generateValidateError(resourceProvider)))
            }
        }.onFailure {
            // Exceptions thrown by the call itself, such as network or parsing failures, end up
            // here rather than in the status check.
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun deleteAccountSms(code: String): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.deleteAccountSms(code)
        }.onSuccess {
            if (it.code() == ApiError.NO_CONTENT.code ||
                it.code() == ApiError.CREATED.code ||
                it.code() == ApiError.OK.code
            ) {
                // The stored authorization flags are updated and the token is emptied before
                // Success is emitted, so a collector reacting to Success already sees the
                // signed-out state saved. Non-success codes and thrown failures leave the stored
                // session untouched.
                userPreferencesRepository.updateUserAuthorization(false, true)
                userPreferencesRepository.updateCurrentApiToken("")
                emit(LoadingState.Success(Any()))
            } else {
                emit(LoadingState.Error(HttpException(it).generateValidateError(resourceProvider)))
            }
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
