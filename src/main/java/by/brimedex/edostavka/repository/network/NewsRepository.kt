/*
 * Supplies news as either a paged stream of short entries or one full entry wrapped in loading
 * states. The paged stream comes from a Pager whose factory builds a new NewsDataSource each time,
 * given the same page size as the config. The single-entry flow reports progress, then the result
 * or a mapped error, on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.NewsModel
import by.brimedex.edostavka.model.network.home.NewsShortModel
import by.brimedex.edostavka.ui.news.NewsDataSource
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class NewsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    /**
     * PAGE_SIZE goes to both PagingConfig and NewsDataSource so they agree on batch size; with
     * prefetch also six, the next page loads once six unseen items remain.
     */
    companion object {
        /** Количество элементов за один запрос */
        private const val PAGE_SIZE = 6

        /** На каком элементе загружать следующие данные */
        private const val PREFETCH_DISTANCE_SIZE = 6
    }

    /** Получение записей */
    fun getNews(): Flow<PagingData<NewsShortModel>> = Pager(
        PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE_SIZE
        ),
        pagingSourceFactory = {
            NewsDataSource(
                authorizedRequestsApi = authorizedRequestsApi,
                pageSize = PAGE_SIZE
            )
        }
    ).flow

    /** Получить определённую запись */
    fun getNews(newsId: Int): Flow<LoadingState<NewsModel>> = flow {
        // Emitted before the request so collectors can show progress first.
        emit(LoadingState.Loading)
        // Failures become a Result instead of ending the flow with an exception.
        val resultSuccess = runCatching { authorizedRequestsApi.getNews(newsId) }
        resultSuccess.onSuccess { newsModel ->
            emit(LoadingState.Success(newsModel))
        }
        // Only one of this branch and onSuccess runs, so collectors see exactly two values:
        // Loading, then Success or Error.
        resultSuccess.exceptionOrNull()?.let { error ->
            emit(
                LoadingState.Error(
                    ErrorModelListItem.ContentErrorItem(
                        error.getErrorModel(
                            resourceProvider
                        )
                    )
                )
            )
        }
    }.flowOn(Dispatchers.IO)
}
