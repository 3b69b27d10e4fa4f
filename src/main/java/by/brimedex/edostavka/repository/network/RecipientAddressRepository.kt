/*
 * Resolves a street, house and apartment details into an address id through
 * SearchAddressRepository, then sends an add-recipient request carrying that id through the
 * authorized API. Progress comes back as a flow of LoadingState. Each state from the address
 * lookup decides the next step: an error's cause is passed on, success starts the request, and any
 * other state maps to Loading.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.TemporaryAddressModel
import by.brimedex.edostavka.model.network.address.AddRecipientRequest
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.mapLatest

@Singleton
class RecipientAddressRepository @Inject constructor(
    private val searchAddressRepository: SearchAddressRepository,
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    fun addRecipientFull(
        addRecipientRequest: AddRecipientRequest,
        streetId: Long,
        house: String,
        frame: String,
        apartment: String,
        entrance: String,
        floor: String
    ) = searchAddressRepository.getAddressId(
        streetId,
        house,
        frame,
        apartment,
        entrance,
        floor
    ).mapLatest { addressState ->
        when (addressState) {
            is LoadingState.Error -> LoadingState.Error(addressState.cause)
            is LoadingState.Success -> {
                // The id is written into the caller's request object itself. The !! throws if the
                // success payload has no address1Id.
                addRecipientRequest.address1Id = addressState.data.address.address1Id!!
                // last() waits for the inner flow to finish and keeps only its final Success or
                // Error, so its leading Loading is not emitted twice. mapLatest cancels this call
                // if a newer address state arrives first.
                addRecipient(addRecipientRequest).last()
            }
            else -> LoadingState.Loading
        }
    }

    private fun addRecipient(addRecipientRequest: AddRecipientRequest) = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.addRecipient(addRecipientRequest)
        }.onSuccess {
            emit(LoadingState.Success(it))
        }.exceptionOrNull()?.let {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
