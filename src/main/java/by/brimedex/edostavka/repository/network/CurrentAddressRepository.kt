/*
 * Loads the current address from the authorized API as a cold flow that emits Loading, then
 * Success or Error. It runs on the IO dispatcher. Non-success HTTP codes and thrown exceptions
 * both produce an error message through the same extension.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

@Singleton
class CurrentAddressRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun getCurrentAddress(): Flow<LoadingState<CurrentAddressResponse?>> = flow {

        emit(LoadingState.Loading)

        runCatching { authorizedRequestsApi.getCurrentAddress() }
            .onSuccess { response ->

                when (response.code()) {
                    // A 404 is treated as success; Retrofit's body() is null for non-2xx
                    // responses, so collectors receive Success(null) for it, hence the nullable
                    // result type.
                    ApiError.OK.code, ApiError.NOT_FOUND.code -> {
                        emit(LoadingState.Success(response.body()))
                    }
                    else -> {
                        // Other status codes are wrapped in an HttpException so they get the same
                        // message extraction as thrown failures.
                        emit(LoadingState.Error(
                            HttpException(response).getContentErrorWithYankProcessing(resourceProvider)
                        ))
                    }
                }

            }.onFailure {
                // Reached when the request itself throws, for example on a network error, rather
                // than returning a response.
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }

    }.flowOn(Dispatchers.IO)
}
