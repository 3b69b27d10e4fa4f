/*
 * Keeps the latest header data in a state flow that observers share and refreshes it from the API.
 * getHeaders stores a successful response there, saves derived values to user preferences and then
 * emits to its own collector, while the two update methods change the stored state without a
 * request.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HeaderRepository(
	private val authorizedRequestsApi: AuthorizedRequestsApi,
	private val userPreferencesRepository: UserPreferencesRepository,
	private val resourceProvider: ResourceProvider
) {

	/**
	 * Starts as Loading and stays that way until a fetch succeeds or updateHeaderResponse is
	 * called; a failed fetch leaves it unchanged.
	 */
	private val headerState = MutableStateFlow<LoadingState<HeaderResponse>>(LoadingState.Loading)

	val headerStateResult: StateFlow<LoadingState<HeaderResponse>> = headerState

	fun updateHeaderResponse(headerResponse: HeaderResponse) {
		headerState.value = LoadingState.Success(headerResponse)
	}

	fun updateIsNeedPacket(isNeedPacket: Boolean) {
		val currentState = headerState.value
		// Has no effect while no Success is stored; true is written as needPacket 1 and false as
		// 0.
		if (currentState is LoadingState.Success) {
			currentState.data.needPacket = if (isNeedPacket) 1 else 0
			headerState.value = LoadingState.Success(currentState.data)
		}
	}

	fun getHeaders(): Flow<LoadingState<HeaderResponse>> = flow {
		emit(LoadingState.Loading)
		runCatching {
			authorizedRequestsApi.getHeaders()
		}.onSuccess { response ->
			headerState.value = LoadingState.Success(response)
			// A null isAdult is saved as false.
			userPreferencesRepository.updateIsAdult(response.isAdult ?: false)
			userPreferencesRepository.updateDeliveryTime(response.getTimeDelivery(resourceProvider))
			emit(LoadingState.Success(response))
		}.onFailure {
			emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
		}
	}.flowOn(Dispatchers.IO)
}
