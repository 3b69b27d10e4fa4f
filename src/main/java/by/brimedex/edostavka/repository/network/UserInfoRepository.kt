/*
 * Loads the current user's info through the authorized API and reports it as a LoadingState flow:
 * Loading, then either Success with the response or Error. The request runs on Dispatchers.IO
 * through flowOn, so collectors can gather it from the main thread.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.UserInfoResponse
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class UserInfoRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun getUserInfo(): Flow<LoadingState<UserInfoResponse>> {
        // Each collection sends a fresh request, because nothing is cached here.
        return flow {
            emit(LoadingState.Loading)
            // runCatching catches any exception from the request.
            // getContentErrorWithYankProcessing then turns it into an error value, so it is not
            // thrown to the collector.
            runCatching {
                authorizedRequestsApi.getUserInfo()
            }.onSuccess { userInfoResponse ->
                emit(LoadingState.Success(userInfoResponse))
            }.onFailure { throwable ->
                emit(
                    LoadingState.Error(
                        throwable.getContentErrorWithYankProcessing(resourceProvider)
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

}
