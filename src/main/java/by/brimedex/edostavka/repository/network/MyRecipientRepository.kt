/*
 * Wraps the recipient calls of the authorized API as cold flows that emit Loading first and then
 * one Success or Error, with the network work moved onto the IO dispatcher by flowOn. The change
 * and delete calls treat status 200, 201 or 204 as success and turn any other status, or a thrown
 * exception, into a validation error. The recipient list uses a different content-error mapper for
 * its failures. getFullMyAddresses joins that list with the current-address flow and flags which
 * recipient belongs to the current address.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.address.ChangeCurrentAddressRequest
import by.brimedex.edostavka.model.network.address.StreetUserResponse
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyRecipientRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val currentAddressRepository: CurrentAddressRepository,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The response body is never read; Success(Any()) is only a marker that the call went through.
     */
    fun changeRecipient(changeCurrentAddressRequest: ChangeCurrentAddressRequest): Flow<LoadingState<Any>> {
        return flow<LoadingState<Any>> {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.changeRecipient(changeCurrentAddressRequest)
            }.onSuccess { response ->
                if (response.code() == ApiError.OK.code || response.code() == ApiError.NO_CONTENT.code || response.code() == ApiError.CREATED.code) {
                    emit(LoadingState.Success(Any()))
                } else {
                    // A non-success response is wrapped in HttpException so it passes through the
                    // same error generator as a thrown failure.
                    val validateError = HttpException(response).generateValidateError(resourceProvider)
                    emit(LoadingState.Error(validateError))
                }
            }.onFailure {
                it.generateValidateError(resourceProvider).let {
                    emit(LoadingState.Error(it))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    fun deleteRecipient(recipientId: Long?): Flow<LoadingState<Any>> {
        return flow<LoadingState<Any>> {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.deleteRecipient(recipientId)
            }.onSuccess { response ->
                if (response.code() == ApiError.NO_CONTENT.code || response.code() == ApiError.CREATED.code || response.code() == ApiError.OK.code) {
                    emit(LoadingState.Success(Any()))
                } else {
                    val validateError = HttpException(response).generateValidateError(resourceProvider)
                    emit(LoadingState.Error(validateError))
                }
            }.onFailure {
                it.generateValidateError(resourceProvider).let {
                    emit(LoadingState.Error(it))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getFullMyAddresses(): Flow<LoadingState<StreetUserResponse>> {
        // combine waits until both flows have emitted once, then recomputes on each later emission
        // from either.
        return combine(
            getUserAddress(),
            currentAddressRepository.getCurrentAddress()
        ) { origin, current ->
            when {
                origin is LoadingState.Success && current is LoadingState.Success -> {
                    // Mark the recipient that belongs to the current address as selected
                    origin.data.recipientInfo.forEach {
                        // This sets isSelected on the response object in place. For example, if
                        // the current recipient id is 5, recipient 5 becomes true and all others
                        // false; if the current data or its recipient is null, each id is compared
                        // against null.
                        it.isSelected = it.recipientId == current.data?.recipient?.recipientId
                    }
                    LoadingState.Success(origin.data)
                }
                // The recipient-list error is checked first, so it wins when both flows fail.
                origin is LoadingState.Error -> {
                    LoadingState.Error(origin.cause)
                }
                current is LoadingState.Error -> {
                    LoadingState.Error(current.cause)
                }
                else -> {
                    // Any other mix, such as one side still Loading, reports Loading.
                    LoadingState.Loading
                }
            }
        }
    }

    fun getUserAddress(): Flow<LoadingState<StreetUserResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getRecipients()
            }.onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                // Failures here use the content-error mapper rather than the validation one used
                // by change and delete.
                it.getContentErrorWithYankProcessing(resourceProvider).let {
                    emit(LoadingState.Error(it))
                }
            }

        }.flowOn(Dispatchers.IO)
    }

}
