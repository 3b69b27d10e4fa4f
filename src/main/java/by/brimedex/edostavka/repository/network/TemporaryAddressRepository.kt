/*
 * Wraps the network calls for searching places and streets and for setting a temporary session
 * address as cold Flows of LoadingState that run on the IO dispatcher. Each flow emits Loading
 * first, then one Success or one Error. addTemporaryAddress chains two steps: it resolves an
 * address id through SearchAddressRepository, then sends that id as the session address.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.mapLatest

import retrofit2.HttpException

@Singleton
class TemporaryAddressRepository @Inject constructor(
    private val searchAddressRepository: SearchAddressRepository,
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    /**
     * A failed call does not end the flow with an exception. runCatching catches it, and
     * generateValidateError turns it into an Error state, so collectors only need to handle the
     * three LoadingState cases.
     */
    fun getSearchPlaces(query: String): Flow<LoadingState<List<PlaceModel>>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.getSearchPlace(query)
        }.onSuccess {
            emit(LoadingState.Success(it.localities))
        }.onFailure { error ->
            emit(LoadingState.Error(error.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same Loading-then-result pattern as getSearchPlaces, keyed by the id of a place
     * that was already chosen.
     */
    fun getSearchStreet(placeId: Long): Flow<LoadingState<List<StreetModel>>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.getSearchStreet(placeId)
        }.onSuccess {
            emit(LoadingState.Success(it.streets))
        }.onFailure { error ->
            emit(LoadingState.Error(error.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun addTemporaryAddress(
        streetId: Long,
        house: String,
        frame: String,
        apartment: String,
        entrance: String,
        floor: String
    ): Flow<LoadingState<Any>> {
        // mapLatest cancels a still-running addSessionAddress call if getAddressId emits a newer
        // state. Loading and Error are passed through, and Error keeps the original cause.
        return searchAddressRepository.getAddressId(
            streetId, house, frame, apartment, entrance, floor
        ).mapLatest { state ->
            when (state) {
                is LoadingState.Loading -> LoadingState.Loading
                is LoadingState.Error -> LoadingState.Error(state.cause)
                is LoadingState.Success -> {
                    // last() collects the inner flow to completion and keeps only its final state,
                    // so its leading Loading is dropped. The flow always emits at least Loading,
                    // so last() always has an element.
                    addSessionAddress(
                        changeCurrentAddressRequest = ChangeCurrentAddressRequest(
                            null, state.data.address.address1Id
                        )
                    ).last()
                }
            }
        }
    }

    private fun addSessionAddress(
        changeCurrentAddressRequest: ChangeCurrentAddressRequest
    ): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.addSessionAddress(changeCurrentAddressRequest)
        }.onSuccess {
            // A response that arrives with any status other than these three becomes an Error
            // built from an HttpException.
            if (it.code() == ApiError.OK.code || it.code() == ApiError.NO_CONTENT.code || it.code() == ApiError.CREATED.code) {
                // Any() stands in for an empty result because the response body is not read.
                emit(LoadingState.Success(Any()))
            } else {
                emit(LoadingState.Error(HttpException(it).generateValidateError(resourceProvider)))
            }
        }.onFailure { error ->
            emit(LoadingState.Error(error.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        const val LIMIT = 20
    }
}
