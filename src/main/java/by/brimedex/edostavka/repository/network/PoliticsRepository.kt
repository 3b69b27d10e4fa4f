/*
 * Wraps the authorized API's policy and service calls in cold flows that each emit Loading first
 * and then a Success or an Error state, with all work moved to Dispatchers.IO by flowOn.
 * Exceptions thrown by a call are caught by runCatching and turned into error items through
 * resourceProvider-based extensions. The write calls also check the HTTP status, and a rejected
 * status is wrapped in HttpException so it goes through the same error builder as a thrown
 * exception. Nothing is shared between calls except the injected API and resource provider.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.TargetsModel
import by.brimedex.edostavka.model.network.UserInfoResponse
import by.brimedex.edostavka.model.network.user.SendAgreementRequest
import by.brimedex.edostavka.ui.bottom_sheet.give_agreement.FullServiceModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.FullPoliticsModel
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.PoliticsMapper
import by.brimedex.edostavka.utils.mapper.ServiceMapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException
import retrofit2.Response

/**
 * One instance is shared app-wide; it keeps no mutable state of its own, so concurrent collection
 * of its flows does not interfere.
 */
@Singleton
class PoliticsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The targetIds are not sent to the server; they only go to PoliticsMapper together with the
     * response.
     */
    fun getPolitics(targetIds: List<Int>): Flow<LoadingState<FullPoliticsModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getPolitics()
        }.onSuccess {
            // The mapper runs outside runCatching, so an exception thrown while transforming
            // reaches the collector instead of becoming an Error state.
            emit(LoadingState.Success(
                PoliticsMapper(
                    resourceProvider = resourceProvider,
                    targetIds = targetIds
                ).transform(it)
            )
          )
        }.onFailure {
            emit(
                LoadingState.Error(
                    ErrorModelListItem.ContentErrorItem(
                        it.getErrorModel(
                            resourceProvider
                        )
                    )
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Success carries a fresh Any() rather than response data, so collectors learn only that the
     * status was accepted.
     */
    fun setPolitics(politicRequest: PoliticRequest): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.setPolitics(
                politicRequest
            )
        }.onSuccess {
            // Only statuses equal to ApiError.CREATED or ApiError.OK count as success, so any
            // other status, even another 2xx, takes the error branch.
            if (it.code() == ApiError.CREATED.code || it.code() == ApiError.OK.code) {
                emit(
                    LoadingState.Success(Any())
                )
            } else {
                // Wrapping the Response in HttpException lets generateValidateError build the
                // error for a rejected status the same way as for a thrown exception.
                emit(
                    LoadingState.Error(
                        (HttpException(it).generateValidateError(resourceProvider))
                    )
                )
            }
        }.onFailure {
            emit(
                LoadingState.Error(
                    (it.generateValidateError(resourceProvider))
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The ids are sent as one list under the key "serviceId", and Success carries the raw
     * Response.
     */
    fun declineService(targetIds: List<Int>): Flow<LoadingState<Response<Any>>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.declineServices(
                hashMapOf(
                    "serviceId" to targetIds
                )
            )
        }.onSuccess {
            // Unlike setPolitics, a NO_CONTENT status is also accepted here.
            if (it.code() == ApiError.NO_CONTENT.code ||
                it.code() == ApiError.CREATED.code ||
                it.code() == ApiError.OK.code
            ) {
                emit(
                    LoadingState.Success(it)
                )
            } else {
                emit(
                    LoadingState.Error(
                        (HttpException(it).generateValidateError(resourceProvider))
                    )
                )
            }
        }.onFailure {
            // Thrown exceptions here become a ContentErrorItem from getErrorModel, while rejected
            // statuses use generateValidateError, so the collector can receive either error shape.
            emit(
                LoadingState.Error(
                    ErrorModelListItem.ContentErrorItem(
                        it.getErrorModel(
                            resourceProvider
                        )
                    )
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * A new ServiceMapper is built for each successful response, and failures go through
     * getContentErrorWithYankProcessing rather than the other error builders.
     */
    fun getService(serviceId: Int): Flow<LoadingState<FullServiceModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getService(serviceId)
        }.onSuccess {
            emit(
                LoadingState.Success(
                    ServiceMapper().transform(it)
                )
            )
        }.onFailure {
            emit(
                LoadingState.Error(
                    it.getContentErrorWithYankProcessing(resourceProvider)
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The user fields and targets are sent together in one SendAgreementRequest body.
     */
    fun giveAgreement(userFields: UserInfoResponse, targets: List<TargetsModel>): Flow<LoadingState<Response<Any>>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.giveAgreement(
                SendAgreementRequest(
                    userFields = userFields,
                    targets = targets
                )
            )
        }.onSuccess {
            // Any 2xx response is emitted as Success; other statuses go through the
            // validation-error path.
            if (it.isSuccessful) {
                emit(
                    LoadingState.Success(it)
                )
            } else {
                emit(
                    LoadingState.Error(
                        HttpException(it).generateValidateError(resourceProvider)
                    )
                )
            }
        }.onFailure {
            // Thrown exceptions use the same generateValidateError builder as rejected statuses,
            // so both failure kinds reach the collector in one error form.
            emit(
                LoadingState.Error(
                    it.generateValidateError(resourceProvider)
                )
            )
        }
    }.flowOn(Dispatchers.IO)
}
