/*
 * Holds two authorized API lookups, each wrapped in a cold Flow of LoadingState. Each emits
 * Loading, then exactly one Success or Error, and runs on Dispatchers.IO. getReviewUsers reshapes
 * the raw response with ReviewUsersMapper, using the requested tagReviewType and the application
 * context. Its errors go through getContentErrorWithYankProcessing. getProductOrderId reduces its
 * response to one order id and builds its errors with generateValidateError.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.TagReviewType
import by.brimedex.edostavka.model.network.reviews.ReviewsFullUserResponse
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.ReviewUsersMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ReviewsUserRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext private val context: Context
) {

    fun getReviewUsers(tagReviewType: TagReviewType): Flow<LoadingState<ReviewsFullUserResponse>> =
        flow {
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.getReviewUsers()
            }.onSuccess {
                // A new mapper is built for each successful response. The collector receives
                // mapped data keyed by tagReviewType, never the raw API object.
                emit(LoadingState.Success(ReviewUsersMapper(tagReviewType, context).transform(it)))
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Looks up which order a product's review belongs to, so callers can supply the orderId that
     * addReviewProduct needs.
     */
    fun getProductOrderId(productId: Long): Flow<LoadingState<Long>> =
        flow {
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.getOrderIdForProduct(productId)
            }.onSuccess {
                // Only the nested review.orderId is passed on, and the rest of the response is
                // dropped.
                emit(LoadingState.Success(it.review.orderId))
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
}
