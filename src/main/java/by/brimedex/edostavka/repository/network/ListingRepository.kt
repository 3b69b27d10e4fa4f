/*
 * Fetches a product listing for a FilterModel and turns it into a FullListingModel. The private
 * getListing converts the filter into a request and emits Loading, then Success or Error.
 * getFullListing combines that flow with the user's adult flag from preferences. It maps each
 * Success through a new ListingMapper and passes errors and loading through unchanged.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.convertToListingFilterRequest
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.listing.FullListingModel
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.listing.ListingMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ListingRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext private val context: Context,
) {


    /**
     * The flow is cold, so each collection issues a new network request. Failures are emitted as
     * Error via getContentErrorWithYankProcessing rather than thrown to the collector.
     */
    private fun getListing(filterModel: FilterModel): Flow<LoadingState<ListingResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching { authorizedRequestsApi.getListing(filterModel.convertToListingFilterRequest()) }
            .onSuccess { emit(LoadingState.Success(it)) }
            .onFailure { emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider))) }
    }.flowOn(Dispatchers.IO)


    // Maps the raw listing into the full model, taking the user's adult flag into account
    fun getFullListing(
        filterModel: FilterModel,
        argIsParentCategory: Boolean,
    ): Flow<LoadingState<FullListingModel>> =
        combine(
            getListing(filterModel),
            userPreferencesRepository.getIsAdult()
        ) { value, isAdult ->
            when (value) {
                is LoadingState.Success -> {
                    // combine re-runs this block whenever either source emits. A later change of
                    // the adult flag therefore remaps the last Success without a new request.
                    // Nothing is emitted until both flows have produced a value.
                    LoadingState.Success(
                        data = ListingMapper(
                            argIsParentCategory = argIsParentCategory,
                            currentCategoryId = filterModel.categoryId,
                            filterModel = filterModel,
                            isAdultStatusUser = isAdult,
                            resourceProvider = resourceProvider,
                            context = context,
                        ).transform(value.data),
                    )
                }
                is LoadingState.Error -> LoadingState.Error(value.cause)
                else -> LoadingState.Loading
            }
        }
}
