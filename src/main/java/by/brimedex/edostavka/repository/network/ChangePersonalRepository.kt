/*
 * Wraps two authorized API calls, a personal data update and an SMS code submission, as flows that
 * emit Loading and then one Success or Error. Any exception thrown by a call becomes an Error
 * carrying the message built by generateValidateError, and the upstream runs on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.ChangePersonalDataRequest
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ChangePersonalRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun changePersonalData(changePersonalDataRequest: ChangePersonalDataRequest): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.changePersonalData(changePersonalDataRequest)
        }.onSuccess {
            // The response is ignored; Success carries a placeholder object, so callers only learn
            // that the call returned without throwing.
            emit(LoadingState.Success(Any()))
        }.onFailure { emit(LoadingState.Error(it.generateValidateError(resourceProvider))) }

    }.flowOn(Dispatchers.IO)

    /**
     * The value returned by setSmsCode is passed through unchanged as the Success payload.
     */
    fun sendSmsCode(sessionCode : String) : Flow<LoadingState<UserProfileModel>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.setSmsCode(sessionCode)
        }.onSuccess {data ->
            emit(LoadingState.Success(data))
        }.onFailure { emit(LoadingState.Error(it.generateValidateError(resourceProvider))) }

    }.flowOn(Dispatchers.IO)
}
