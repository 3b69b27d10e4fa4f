/*
 * Keeps the state of one order review being written: order id, rating, comment, response flag and
 * attached photo files. loadData collects the repository's review options into a StateFlow that
 * starts in Loading. addReviewOrder reads the mutable fields when it is called and returns the
 * repository's flow without collecting it. Photo list changes are published on a replay-1 shared
 * flow, so a new collector gets the latest list.
 */
package by.brimedex.edostavka.ui.add_review_order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.feedback.ArrayTypeTargetModel
import by.brimedex.edostavka.model.network.order.AddReviewOrderSuccessModel
import by.brimedex.edostavka.model.network.order.ReviewOrderModel
import by.brimedex.edostavka.repository.network.ReviewOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewOrderViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val reviewOrderRepository: ReviewOrderRepository
) : ViewModel() {

    var orderId = 0L

    var isResponse = false

    var rating = 0

    private var job: Job? = null

    var comment = ""

    var tempFileForCameraTaken: String? = null

    /**
     * The same list instance is passed to the repository, so later changes to it are visible
     * there.
     */
    val currentPhotosForFeedback = mutableListOf<File>()

    private val reviewOrderState =
        MutableStateFlow<LoadingState<List<ReviewOrderModel>>>(LoadingState.Loading)
    val reviewOrderResult: StateFlow<LoadingState<List<ReviewOrderModel>>> = reviewOrderState

    private val feedbackPhotosState = MutableSharedFlow<List<File>>(replay = 1)
    val feedbackPhotosResultState: SharedFlow<List<File>> = feedbackPhotosState

    /**
     * All fields must be set before this call, because their current values are captured now.
     */
    fun addReviewOrder(arrayTypeTarget: List<ArrayTypeTargetModel>): Flow<LoadingState<AddReviewOrderSuccessModel>> {
        return reviewOrderRepository.addReviewOrder(
            orderId,
            rating,
            comment,
            isResponse,
            arrayTypeTarget,
            currentPhotosForFeedback
        )
    }

    /**
     * This only notifies observers; currentPhotosForFeedback, which addReviewOrder sends, is not
     * changed here.
     */
    fun updateFiles(files: List<File>) {
        feedbackPhotosState.tryEmit(files)
    }

    fun loadData() {
        // Cancelling the previous job means only the latest collection writes to reviewOrderState,
        // so repeated calls restart the load.
        job?.cancel()
        job = viewModelScope.launch {
            reviewOrderRepository.getReviewOrder().collect {
                reviewOrderState.value = it
            }
        }
    }

}
