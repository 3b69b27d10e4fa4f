/*
 * Holds the loading state for one news item and refreshes it from NewsRepository. loadData
 * collects the repository's flow for goodsId and copies each LoadingState into a state flow. That
 * flow starts at Loading and is exposed read-only as newsResult.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.NewsModel
import by.brimedex.edostavka.repository.network.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsNewsResultViewModel @Inject constructor(
    private val newsRepository: NewsRepository
) : ViewModel() {

    private val newsState = MutableStateFlow<LoadingState<NewsModel>>(LoadingState.Loading)
    val newsResult: StateFlow<LoadingState<NewsModel>> = newsState

    private var job: Job? = null
    var goodsId = 0

    fun loadData() {
        // Cancelling the previous collection means a retry never leaves two flows writing to
        // newsState.
        job?.cancel()
        job = viewModelScope.launch {
            newsRepository.getNews(goodsId).collect {
                newsState.value = it
            }
        }
    }
}
