/*
 * Sends a product review to the authorized API and reports progress as a cold Flow of
 * LoadingState. It emits Loading first, then either Success with the server response or Error with
 * a message built by generateValidateError. Because of flowOn, the request runs on Dispatchers.IO,
 * so collectors can gather from any dispatcher. Each new collection sends the request again.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateTempFiles
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.AddReviewProductRequest
import by.brimedex.edostavka.model.network.feedback.AddReviewProductResponse
import by.brimedex.edostavka.utils.ResourceProvider

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ReviewProductRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun addReviewProduct(
        orderId: Long,
        productId: Long,
        rating: Int,
        comment: String,
        isResponse: Boolean,
        files: List<File>
    ): Flow<LoadingState<AddReviewProductResponse>> = flow {
        // Loading is emitted before the request starts, so collectors can show progress before any
        // network wait.
        emit(LoadingState.Loading)

        runCatching {
            // isResponse is sent as 1 or 0, not as a boolean. An empty file list sends null, so
            // generateTempFiles runs only when files are attached.
            authorizedRequestsApi.addReviewProduct(
                AddReviewProductRequest(
                    orderId,
                    productId,
                    rating,
                    comment,
                    if (isResponse) 1 else 0,
                    if (files.isEmpty()) null else generateTempFiles(files)
                )
            )
        }.onSuccess {
            emit(LoadingState.Success(it))
        }.onFailure {
            // Any throwable from building or sending the request ends here as a single Error
            // emission, not a thrown exception.
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

}
