/*
 * Wraps the feedback endpoints of the authorized API as flows of LoadingState, so callers observe
 * progress and results instead of handling exceptions. getFullFeedbackTypes joins the current user
 * from UserRepository with the feedback types into one combined state. getFeedbackTypesTarget
 * fetches the targets for a chosen type id, and sendFeedback attaches photos and posts the
 * request. Each fetching flow emits Loading first and then one Success or Error, with the network
 * work moved to the IO dispatcher by flowOn.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateTempFiles
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.service.FullFeedbackTypesResponse
import by.brimedex.edostavka.model.network.feedback.service.RequestTargetModel
import by.brimedex.edostavka.model.network.feedback.service.RequestTypeModel
import by.brimedex.edostavka.model.network.feedback.service.SendFeedbackRequest
import by.brimedex.edostavka.utils.ResourceProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

@Singleton
class FeedbackRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val userRepository: UserRepository
) {
    fun getFullFeedbackTypes(): Flow<LoadingState<FullFeedbackTypesResponse>> {
        // combine waits until both flows have emitted once, then recomputes on each later emission
        // of either, so the result can move from Loading to Success as each side settles.
        return combine(userRepository.getUserMe(), getFeedbackTypes()) { userMe, feedbackTypes ->
            when {
                userMe is LoadingState.Success && feedbackTypes is LoadingState.Success -> {
                    LoadingState.Success(
                        FullFeedbackTypesResponse(
                            userMe.data,
                            feedbackTypes.data
                        )
                    )
                }
                // A user error is checked before a types error, so when both fail the user's cause
                // is reported; with user Success and types still Loading, the else branch yields
                // Loading.
                userMe is LoadingState.Error -> LoadingState.Error(
                    userMe.cause
                )
                feedbackTypes is LoadingState.Error -> LoadingState.Error(
                    feedbackTypes.cause
                )
                else -> LoadingState.Loading
            }
        }
    }

    private fun getFeedbackTypes(): Flow<LoadingState<List<RequestTypeModel>>> = flow {
        emit(LoadingState.Loading)

        // Any exception from the call, network or parsing, becomes an Error state instead of
        // ending the flow with a throw.
        runCatching {
            authorizedRequestsApi.getFeedbackTypes()
        }.onSuccess { result ->
            emit(LoadingState.Success(result))
        }.onFailure { error ->
            emit(LoadingState.Error(error.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun getFeedbackTypesTarget(requestTypeId: Long): Flow<LoadingState<List<RequestTargetModel>>> =
        flow {
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.getFeedbackTypesTarget(requestTypeId)
            }.onSuccess { result ->
                emit(LoadingState.Success(result))
            }.onFailure { error ->
                emit(LoadingState.Error(error.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The passed request is mutated: its files field is overwritten, so the caller's instance
     * still carries the encoded photos after sending.
     */
    fun sendFeedback(feedbackRequest: SendFeedbackRequest, photos: List<File>): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            // The photos are encoded here, so one that can't be read ends as an Error. An empty
            // photo list is sent as null Images rather than as an empty list.
            feedbackRequest.files = if (photos.isEmpty()) null else photos.generateTempFiles()
            authorizedRequestsApi.sendFeedback(feedbackRequest)
        }.onSuccess { result ->
            when (result.code()) {
                // Only the CREATED, OK and NO_CONTENT codes count as success, and the whole
                // Response is passed on as the data.
                ApiError.CREATED.code -> {
                    emit(LoadingState.Success(result))
                }
                ApiError.OK.code -> {
                    emit(LoadingState.Success(result))
                }
                ApiError.NO_CONTENT.code -> {
                    emit(LoadingState.Success(result))
                }
                else -> {
                    // Any other code is wrapped in an HttpException so it goes through the same
                    // validation-error mapping as thrown failures.
                    emit(
                        LoadingState.Error(
                            HttpException(result)
                                .generateValidateError(resourceProvider)
                        )
                    )
                }
            }
        }.onFailure { error ->
            emit(LoadingState.Error(error.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
