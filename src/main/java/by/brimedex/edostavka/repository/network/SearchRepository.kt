/*
 * Turns a search query into a stream of loading states for the screen: queries of three or more
 * characters go to the server, and shorter ones show a preview built from the catalog categories
 * and the local search history. Callers push text through setQuery, and the exposed searchResult
 * flow switches to the matching source each time the query changes. Server results are remapped
 * whenever the user's adult preference changes. API failures become errors through
 * getContentErrorWithYankProcessing.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.SearchResponse
import by.brimedex.edostavka.model.network.search.FullSearchGoodsModel
import by.brimedex.edostavka.model.network.search.SearchPreviewResultResponse
import by.brimedex.edostavka.repository.db.SearchHistoryRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.search.SearchGoodsMapper
import by.brimedex.edostavka.utils.mapper.search.SearchPreviewMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SearchRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val catalogRepository: CatalogRepository,
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Starting from an empty string means a new collector first receives the preview. A StateFlow
     * also ignores setting the same query again, so no second request is made.
     */
    private val searchTriggerFlow = MutableStateFlow("")
    /**
     * flatMapLatest cancels the running search or preview as soon as a new query arrives, so only
     * the latest query can emit.
     */
    val searchResult = searchTriggerFlow.flatMapLatest { getSearch(it) }

    fun setQuery(query: String) {
        searchTriggerFlow.value = query
    }

    private fun getSearch(query: String): Flow<LoadingState<FullSearchGoodsModel>> {
        // For example, "ab" (2 characters) shows the preview, while "abc" reaches the threshold
        // and queries the server.
        return if (query.isNotEmpty() && query.length >= MINIMUM_LENGTH) {
            getSearchServerResult(query)
        } else {
            getSearchPreview()
        }
    }

    private fun getSearchServerResult(query: String): Flow<LoadingState<FullSearchGoodsModel>> {
        // combine re-emits with the latest isAdult value, so changing that preference remaps the
        // same response without a new request.
        return getSearchServer(query)
            .combine(userPreferencesRepository.getIsAdult()) { state, isAdult ->
                when (state) {
                    is LoadingState.Success -> {
                        LoadingState.Success(
                            data = FullSearchGoodsModel(
                                items = SearchGoodsMapper(query, isAdult, context).transform(state.data),
                                query = query
                            )
                        )
                    }
                    is LoadingState.Error -> {
                        LoadingState.Error(cause = state.cause)
                    }
                    else -> {
                        LoadingState.Loading
                    }
                }
            }
    }

    private fun getSearchServer(query: String): Flow<LoadingState<SearchPreviewResultResponse>> {
        return flow {
            // Loading is emitted before the request so the screen can show progress immediately.
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.getSearch(query = query)
            }.onSuccess {
                emit(LoadingState.Success(data = it))
            }.onFailure {
                emit(
                    LoadingState.Error(cause = it.getContentErrorWithYankProcessing(resourceProvider = resourceProvider))
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun getSearchPreview(): Flow<LoadingState<FullSearchGoodsModel>> {
        return catalogRepository.catalogResult.combine(
            searchHistoryRepository.getSearchHistory()
        ) { catalogState, searchHistoryState ->
            if (catalogState is LoadingState.Success && searchHistoryState is LoadingState.Success) {
                LoadingState.Success(
                    data = FullSearchGoodsModel(
                        items = SearchPreviewMapper()
                            .transform(
                                SearchResponse(
                                    localeHistory = searchHistoryState.data,
                                    serverCategories = catalogState.data.categories,
                                )
                            ),
                        query = ""
                    )
                )
            } else if (catalogState is LoadingState.Error) {
                LoadingState.Error(catalogState.cause)
            } else if (searchHistoryState is LoadingState.Error) {
                LoadingState.Error(searchHistoryState.cause)
            } else {
                LoadingState.Loading
            }
        }.onStart { if (catalogRepository.catalogResult.value !is LoadingState.Success) catalogRepository.updateCatalog().collect() }
    }

    companion object {
        /**
         * Minimum query length in characters for a server search.
         */
        private const val MINIMUM_LENGTH = 3
    }
}
