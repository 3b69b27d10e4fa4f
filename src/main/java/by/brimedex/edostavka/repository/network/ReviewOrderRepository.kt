/*
 * Loads the feedback categories for orders and submits an order review through the authorized API.
 * Each call returns a cold flow that, once collected, emits Loading and then one Success or Error
 * state, with the work running on the IO dispatcher. Request failures are caught and turned into
 * Error states with a message built through the resource provider, so collectors never receive the
 * exception.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateTempFiles
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.AddReviewOrderRequest
import by.brimedex.edostavka.model.network.feedback.ArrayTypeTargetModel
import by.brimedex.edostavka.model.network.feedback.ArrayTypeTargetServerModel
import by.brimedex.edostavka.model.network.order.AddReviewOrderSuccessModel
import by.brimedex.edostavka.model.network.order.ReviewOrderModel
import by.brimedex.edostavka.model.network.order.ReviewOrderValueModel
import by.brimedex.edostavka.utils.ResourceProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ReviewOrderRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Turns each feedback type into a collapsed ReviewOrderModel whose targets all start
     * unselected, so the caller gets a fresh selection state on every load.
     */
    fun getReviewOrder(): Flow<LoadingState<List<ReviewOrderModel>>> = flow {
        emit(LoadingState.Loading)

        // Failures from either the request or the mapping end up in the onFailure branch, where
        // getContentErrorWithYankProcessing builds the Error message.
        runCatching {
            authorizedRequestsApi.getFeedbackOrderType().map { item ->
                ReviewOrderModel(
                    id = item.requestTypeId,
                    title = item.requestTypeName,
                    isExpand = false,
                    items = item.requestTargets.map {
                        ReviewOrderValueModel(
                            id = it.requestTargetId,
                            title = it.requestTargetName,
                            isSelected = false
                        )
                    }
                )
            }
        }.onSuccess {
            emit(LoadingState.Success(it))
        }.onFailure {
            emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The request sends a blank or empty comment as null and encodes isResponse as 1 or 0, and
     * generateTempFiles converts the attached files before sending.
     */
    fun addReviewOrder(
        orderId: Long,
        rating: Int,
        comment: String,
        isResponse: Boolean,
        arrayTypeTarget: List<ArrayTypeTargetModel>,
        files: List<File>,
    ): Flow<LoadingState<AddReviewOrderSuccessModel>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.addReviewOrder(
                AddReviewOrderRequest(
                    orderId = orderId,
                    rating = rating,
                    comment = comment.takeIf { it.isNotBlank() },
                    // A top rating is sent without any complaint targets
                    arrayTypeTarget = if (rating != FIVE_RATING) {
                        // For example, rating 3 with two selected targets sends two server models
                        // carrying only their type and target ids, while rating 5 sends an empty
                        // list whatever was selected.
                        arrayTypeTarget.map {
                            ArrayTypeTargetServerModel(
                                requestTypeId = it.requestTypeId,
                                requestTargetId = it.requestTargetId,
                            )
                        }
                    } else {
                        listOf()
                    },
                    isResponse = if (isResponse) 1 else 0,
                    files = files.generateTempFiles(),
                )
            )
        }.onSuccess {
            // The success model is built from the caller's arguments rather than the response, and
            // minuses joins every passed target title, such as "Late, Damaged", even for a five
            // rating.
            emit(
                LoadingState.Success(
                    AddReviewOrderSuccessModel(
                        isResponse = isResponse,
                        rating = rating,
                        minuses = arrayTypeTarget.joinToString(", ") { it.title },
                        comment = comment
                    )
                )
            )
        }.onFailure {
            // Submission errors go through generateValidateError, unlike the load path above.
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        private const val FIVE_RATING = 5
        const val SIZE_IMAGE = 1024
    }
}
