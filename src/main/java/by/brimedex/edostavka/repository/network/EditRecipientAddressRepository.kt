/*
 * Loads a recipient's address and saves recipient edits, each as a Flow of LoadingState that
 * starts with Loading and ends in Success or Error. getAddress turns the API's locality and street
 * into a FullEditRecipientModel. editRecipientFull first resolves an address id through
 * SearchAddressRepository, writes it into the request and then runs the private edit call. Every
 * API call runs on Dispatchers.IO.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.TemporaryAddressModel
import by.brimedex.edostavka.model.network.address.EditRecipientRequest
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.model.network.address.RecipientModel
import by.brimedex.edostavka.model.network.recipient.FullEditRecipientModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.mapLatest

@Singleton
class EditRecipientAddressRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val searchAddressRepository: SearchAddressRepository,
    private val resourceProvider: ResourceProvider
) {

    /**
     * A failed request becomes an Error built with the resource provider instead of being thrown
     * to the collector.
     */
    fun getAddress(recipientModel: RecipientModel): Flow<LoadingState<FullEditRecipientModel>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getAddressForId(recipientModel.address1Id)
            }.onSuccess {
                emit(
                    LoadingState.Success(
                        FullEditRecipientModel(
                            placeId = with(it.locality) {
                                // addressNameFull reuses address5Name, and the last positional
                                // argument is fixed at 0.
                                PlaceModel(
                                    address8Id = address8Id,
                                    address8Name = address8Name,
                                    address7Id = address7Id,
                                    address7Name = address7Name,
                                    address6Id = address6Id,
                                    address5Id = address5Id,
                                    address5Name = address5Name,
                                    addressNameFull = address5Name,
                                    0
                                )
                            },
                            streetId = it.street,
                            recipientModel = recipientModel
                        )
                    )
                )
            }.onFailure {
                emit(
                    LoadingState.Error(
                        cause = it.getContentErrorWithYankProcessing(resourceProvider = resourceProvider)
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    fun editRecipientFull(
        editRecipientRequest: EditRecipientRequest,
        streetId: Long,
        house: String,
        frame: String,
        apartment: String,
        entrance: String,
        floor: String,
    ): Flow<LoadingState<Any>> {
        // mapLatest cancels an unfinished transform when the lookup emits a new state, so an edit
        // still in flight is abandoned for the newer result.
        return searchAddressRepository.getAddressId(
            streetId = streetId,
            house = house,
            frame = frame,
            apartment = apartment,
            entrance = entrance,
            floor = floor
        )
            .mapLatest {
                when (it) {
                    is LoadingState.Error -> {
                        // The cause is rewrapped because the emitted type is LoadingState<Any>,
                        // not the lookup's own state type.
                        LoadingState.Error(it.cause)
                    }

                    is LoadingState.Success -> {
                        // This mutates the caller's request object, so the caller sees the
                        // resolved address1Id after this step.
                        editRecipientRequest.address1Id = it.data.address.address1Id
                        // last() suspends until the edit flow completes and keeps only its final
                        // state, so its own Loading never reaches downstream.
                        editRecipient(editRecipientRequest).last()
                    }

                    else -> {
                        // Any other lookup state, such as Loading, is passed on as Loading.
                        LoadingState.Loading
                    }
                }
            }
    }

    private fun editRecipient(
        editRecipientRequest: EditRecipientRequest
    ): Flow<LoadingState<Any>> =
        flow<LoadingState<TemporaryAddressModel>> {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.editRecipient(editRecipientRequest)
            }.onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                // Edit failures go through generateValidateError, a different conversion from the
                // one used when loading the address.
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
}
