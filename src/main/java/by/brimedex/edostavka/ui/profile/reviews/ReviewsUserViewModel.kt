/*
 * Loads the user's reviews for the selected tab and publishes each loading state to the screen. It
 * also passes on the repository's order id lookup for a product. The screen sets currentTagId and
 * then calls loadData, and each state the repository flow emits replaces the last one in
 * reviewsUserResult.
 */
package by.brimedex.edostavka.ui.profile.reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.TagReviewType
import by.brimedex.edostavka.model.network.reviews.ReviewsFullUserResponse
import by.brimedex.edostavka.repository.network.ReviewsUserRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewsUserViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val reviewsUserRepository: ReviewsUserRepository
) : ViewModel() {

    /**
     * The tab whose reviews are shown; the first tab is selected until the user picks another.
     */
    var currentTagId: TagReviewType = TagReviewType.ORDERS

    private var job: Job? = null
    /**
     * Starts as Loading rather than null, so observers show progress before loadData has been
     * called.
     */
    private val reviewsUserState =
        MutableStateFlow<LoadingState<ReviewsFullUserResponse>>(LoadingState.Loading)
    val reviewsUserResult: StateFlow<LoadingState<ReviewsFullUserResponse>> = reviewsUserState

    fun loadData() {
        // A new load cancels the one still running, so only the latest result is kept.
        job?.cancel()
        job = viewModelScope.launch {
            // currentTagId is read when the coroutine starts, so changing it has no effect until
            // loadData is called again.
            reviewsUserRepository.getReviewUsers(currentTagId).collect {
                reviewsUserState.value = it
            }
        }
    }

    /**
     * Nothing is collected here: the flow is returned as is, and the caller collects it in its own
     * scope.
     */
    fun getProductOrderId(productId: Long): Flow<LoadingState<Long>> =
        reviewsUserRepository.getProductOrderId(productId)
}
