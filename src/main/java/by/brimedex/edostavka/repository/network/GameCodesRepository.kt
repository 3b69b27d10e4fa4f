/*
 * Loads promotion codes from the authorized API as a cold flow. Each collection emits Loading,
 * sends one request on the IO dispatcher, then emits either Success with the response mapped to
 * list items or Error with a message.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.game_codes.adapter.GameCodesListItem
import by.brimedex.edostavka.utils.GameCodesMapper
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class GameCodesRepository @Inject constructor(
	private val authorizedRequestsApi: AuthorizedRequestsApi,
	private val resourceProvider: ResourceProvider
) {

	fun getCodes(): Flow<LoadingState<List<GameCodesListItem>>> = flow {
		emit(LoadingState.Loading)
		// Only the request is guarded here: mapping and emits run outside runCatching, so an
		// exception thrown by GameCodesMapper reaches the collector instead of becoming an Error
		// state.
		runCatching {
			authorizedRequestsApi.getPromotionCodes()
		}.onSuccess { response ->
			emit(LoadingState.Success(data = GameCodesMapper().transform(response)))
		}.onFailure {
			emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
		}
	}.flowOn(Dispatchers.IO)
}
