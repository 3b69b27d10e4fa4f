/*
 * Exposes the client's previously used card tokens as a cold flow of loading states. Each
 * collection emits Loading, makes one authorized personal-area request on the IO dispatcher, then
 * ends with a single Success or Error.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class BankCardsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
) {
    fun getBankCards(): Flow<LoadingState<List<PreviouslyUsedClientTokensModel>>> = flow {
        emit(LoadingState.Loading)
        // Only the request sits inside runCatching, so the emits run after it. Success keeps just
        // the token list from the personal-area response, and failures become an error message
        // built with the resource provider.
        runCatching {
            authorizedRequestsApi.getPersonalAreaInfo()
        }.onSuccess { result ->
            emit(LoadingState.Success(result.clientCardGet.previouslyUsedClientTokens))
        }.onFailure { throwable ->
            emit(
                LoadingState.Error(
                    throwable.getContentErrorWithYankProcessing(resourceProvider)
                )
            )
        }
    }.flowOn(Dispatchers.IO)
}
