/*
 * Holds a product review draft and sends it. Callers set the fields, then addReviewProduct passes
 * their current values and currentPhotosForFeedback to ReviewProductRepository and returns its
 * loading-state flow. Photo lists pushed through updateFiles reach collectors of
 * photosResultState.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.AddReviewProductResponse
import by.brimedex.edostavka.repository.network.ReviewProductRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class AddReviewProductResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val reviewProductRepository: ReviewProductRepository,

) : ViewModel() {
    var orderId: Long = 0
    var productId: Long = 0
    var rating: Int = 0
    var comment: String = ""
    val currentPhotosForFeedback = mutableListOf<File>()
    var isResponse: Boolean = false
    var tempFileForCameraTaken: String? = null
    /**
     * Values are read at call time, so the fields must be set before this is called.
     */
    fun addReviewProduct(): Flow<LoadingState<AddReviewProductResponse>> {
        return reviewProductRepository.addReviewProduct(
            orderId,
            productId,

            rating,
            comment,
            isResponse,
            currentPhotosForFeedback
        )
    }

    /**
     * With replay = 1 the latest list is kept, so a collector that starts later still receives it.
     */
    private val photosState: MutableSharedFlow<List<File>> = MutableSharedFlow(replay = 1)
    val photosResultState: SharedFlow<List<File>> = photosState

    /**
     * This only emits; currentPhotosForFeedback, which addReviewProduct sends, is left unchanged.
     */
    fun updateFiles(files: List<File>) {
        photosState.tryEmit(files)
    }
}
