/*
 * Wraps the notification API calls in cold flows that, when collected, emit Loading and then
 * exactly one Success or Error built from the response or the thrown exception. Most of the flows
 * move the network work to Dispatchers.IO through flowOn. Status codes are checked only where the
 * API hands back a raw Retrofit Response, which happens in the list and mark-all-read calls. The
 * other calls pass the API result straight into Success. Failures become display content through
 * extension functions that share the injected ResourceProvider.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullNotificationModel
import by.brimedex.edostavka.model.network.NotificationModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * A single shared instance is safe to reuse across collectors because the class holds only its
 * injected dependencies and no mutable state.
 */
@Singleton
class NotificationRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun getNotificationsData(): Flow<LoadingState<NotificationModel>> = flow {
        emit(LoadingState.Loading)
        // A non-2xx reply still arrives in onSuccess as a Response, so onFailure only sees thrown
        // exceptions such as connection errors, and the status has to be switched on below.
        runCatching {
            authorizedRequestsApi.getNotificationsData()
        }.onSuccess {
            emit(
                when (it.code()) {
                    // An unauthorized user is shown an empty notification list instead of an error
                    ApiError.AUTHORIZATION_ERROR.code -> LoadingState.Success(
                        NotificationModel(
                            0,
                            listOf(),
                            listOf()
                        )
                    )
                    // A 200 with a null body falls back to the same empty model used for the
                    // unauthorized case, so the collector never receives a null.
                    ApiError.OK.code -> LoadingState.Success(it.body() ?: NotificationModel(
                        0,
                        listOf(),
                        listOf()
                    ))

                    else -> {
                        // Any other status, for example 500, is wrapped in HttpException so it
                        // goes through the same error mapping as a thrown exception.
                        LoadingState.Error(
                            HttpException(
                                it
                            ).getContentErrorWithYankProcessing(resourceProvider = resourceProvider)
                        )
                    }
                }
            )

        }.onFailure {
            emit(
                LoadingState.Error(
                    it.getContentErrorWithYankProcessing(resourceProvider = resourceProvider)
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The API yields the model itself here, so there is no status switch; errors use
     * generateValidateError rather than the content-error mapping used by the list call.
     */
    fun getNotificationForType(type: Int): Flow<LoadingState<NotificationModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getNotificationForType(type)
        }.onSuccess { data ->
            emit(LoadingState.Success(data))
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun getFullNotification(notificationId: Long): Flow<LoadingState<FullNotificationModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getFullNotification(notificationId)
        }.onSuccess { data ->
            emit(LoadingState.Success(data))
        }.onFailure {
            emit(
                LoadingState.Error(
                    it.getContentErrorWithYankProcessing(
                        resourceProvider = resourceProvider
                    )
                )
            )
        }
    }

    /**
     * Statuses 200, 201 and 204 all count as success, and the raw Response is emitted, typed as
     * Any, because no body is read.
     */
    fun sendAllNotificationsRead(): Flow<LoadingState<Any>> {
        return flow {
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.sendAllNotificationsRead()
            }.onSuccess {
                when (it.code()) {
                    ApiError.OK.code, ApiError.NO_CONTENT.code, ApiError.CREATED.code -> {
                        emit(LoadingState.Success(it))
                    }
                    else -> emit(
                        LoadingState.Error(
                            HttpException(
                                it
                            ).generateValidateError(resourceProvider = resourceProvider)
                        )
                    )
                }
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }

        }.flowOn(Dispatchers.IO)
    }
}
