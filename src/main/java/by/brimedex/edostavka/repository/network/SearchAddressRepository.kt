/*
 * Looks up an address on the server from a street id and house details, and reports progress as a
 * cold Flow of LoadingState values. getAddressId builds a query map, calls
 * AuthorizedRequestsApi.getAddress, and emits Loading, then Success or Error. The work runs on
 * Dispatchers.IO and starts only when the flow is collected.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.address.SearchAddressResponse
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class SearchAddressRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    companion object {
        /**
         * These strings are the request's parameter keys, so changing one changes what the server
         * receives.
         */
        private const val STREET_ID_QUERY = "address4Id"
        private const val HOUSE_QUERY = "address3Name"
        private const val FRAME_QUERY = "address2Name"
        private const val APARTMENT_QUERY = "address1Name"
        private const val ENTRANCE_QUERY = "porch"
        private const val FLOOR_QUERY = "floorx"
    }

    fun getAddressId(
        streetId: Long,
        house: String,
        frame: String,
        apartment: String,
        entrance: String,
        floor: String
    ): Flow<LoadingState<SearchAddressResponse>> {

        return flow {
            // Loading is emitted first, so collectors see it before Success or Error.
            emit(LoadingState.Loading)
            val result = runCatching {
                authorizedRequestsApi.getAddress(hashMapOf<String, Any>().apply {
                    set(STREET_ID_QUERY, streetId)
                    set(HOUSE_QUERY, house)
                    // Blank optional fields are left out of the map rather than sent empty, while
                    // street id and house are always sent.
                    if (frame.isNotBlank()) set(FRAME_QUERY, frame)
                    if (apartment.isNotBlank()) set(APARTMENT_QUERY, apartment)
                    if (entrance.isNotBlank()) set(ENTRANCE_QUERY, entrance)
                    if (floor.isNotBlank()) set(FLOOR_QUERY, floor)
                })
            }
            if (result.isSuccess) {
                emit(LoadingState.Success(result.getOrThrow()))
            }
            // A thrown exception becomes one Error emission instead of failing the flow.
            result.exceptionOrNull()?.let {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }
}
