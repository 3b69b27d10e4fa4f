/*
 * Builds a paged stream of short news items from the repository and caches it in the view model's
 * scope, so collectors reuse the pages already loaded.
 */
package by.brimedex.edostavka.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import by.brimedex.edostavka.model.network.home.NewsShortModel
import by.brimedex.edostavka.repository.network.NewsRepository
import by.brimedex.edostavka.utils.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class NewsViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val newsRepository: NewsRepository,
) : ViewModel() {
    /**
     * This is assigned only inside loadData's coroutine. Reading newsFlow before that assignment
     * throws, because the lateinit property is not yet initialized.
     */
    private lateinit var _newsFlow: Flow<PagingData<NewsShortModel>>
    val newsFlow: Flow<PagingData<NewsShortModel>>
        get() = _newsFlow

    fun loadData() {
        viewModelScope.launch {
            try {
                _newsFlow = newsRepository.getNews().cachedIn(viewModelScope)
            } catch (e: Exception) {
                // Only exceptions raised while obtaining the flow land here. In that case the
                // screen gets an empty set of pages.
                _newsFlow = flowOf(PagingData.empty())
            }
        }
    }
}
