/*
 * Loads search results for a query and a filter, then maps them for display using the user's adult
 * flag. getSearch is a cold flow that emits Loading, runs the request on the IO dispatcher and
 * ends with either Success holding the raw response or Error holding a processed cause.
 * getSearchResult combines that flow with the adult preference, so a new preference value remaps
 * the latest result. Errors pass through unchanged, and every other state becomes Loading.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.convertToSearchFilterRequest
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.search.FilterSearchResultModel
import by.brimedex.edostavka.model.network.search.SearchListingResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.search.SearchResultMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchResultRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext private val context: Context,
) {

    fun getSearchResult(
        filterModel: FilterModel,
        searchQuery: String,
    ): Flow<LoadingState<FilterSearchResultModel>> {
        // combine emits only after both flows have produced a value, then reruns the lambda on
        // each new value from either one, so toggling the adult flag builds a fresh mapper over
        // the same response without another network call.
        return combine(
            getSearch(filterModel, searchQuery),
            userPreferencesRepository.getIsAdult(),
        ) { result, isAdult ->
            when (result) {
                is LoadingState.Success -> LoadingState.Success(
                    SearchResultMapper(
                        filterModel,
                        isAdult,
                        resourceProvider,
                        context
                    ).transform(result.data)
                )
                is LoadingState.Error -> LoadingState.Error(cause = result.cause)
                else -> LoadingState.Loading
            }
        }
    }

    private fun getSearch(
        filterModel: FilterModel,
        searchQuery: String,
    ): Flow<LoadingState<SearchListingResponse>> {
        return flow {
            // Loading goes out before the request starts, so collectors can show progress at once.
            emit(LoadingState.Loading)
            // Building the request is inside runCatching too, so a failing filter conversion also
            // ends as Error rather than an exception.
            runCatching {
                val request = filterModel.convertToSearchFilterRequest(searchQuery)
                authorizedRequestsApi.getSearchResult(
                    request
                )
            }
                .onSuccess { emit(LoadingState.Success(it)) }
                .onFailure {
                    emit(
                        LoadingState.Error(
                            cause = it.getContentErrorWithYankProcessing(resourceProvider)
                        )
                    )
                }
        }.flowOn(Dispatchers.IO)
    }

}
