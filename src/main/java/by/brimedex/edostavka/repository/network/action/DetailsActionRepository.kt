/*
 * Loads promotion details from the authorized API as LoadingState flows and prepares them for
 * display. getDetailsAction sends the list item through getAction, which picks one of four request
 * flows by the item's subtype. Each request flow emits Loading, then Success or Error, and runs on
 * the IO dispatcher. The chosen flow is combined with the user's adult flag, and every Success is
 * passed through BlueTreeActionMapper. getShowAction is a separate request by alias that bypasses
 * the mapper, and every request turns a caught failure into an Error state carrying the content
 * error from getContentErrorWithYankProcessing.
 */
package by.brimedex.edostavka.repository.network.action

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.convertToActionFilterRequest
import by.brimedex.edostavka.extensions.convertToBlueTreeLocalPropertyActionFilterRequest
import by.brimedex.edostavka.extensions.convertToCategoryEntities
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.action.ActionModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.action.blue_tree.ActionListingResponse
import by.brimedex.edostavka.model.network.action.blue_tree.FullBlueTreeActionModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.action.BlueTreeActionMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every dependency comes from Hilt injection, and the context is the application context, which is
 * handed to each mapper instance along with the resource provider.
 */
class DetailsActionRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext private val context: Context
) {

    // Re-maps the loaded action whenever the adult flag changes
    fun getDetailsAction(
        filterModel: FilterModel, typeActionListItem: TypeActionListItem
    ): Flow<LoadingState<FullBlueTreeActionModel>> {
        // combine emits nothing until both the action flow and the adult flow have produced a
        // value, and after that every new value from either one rebuilds the result from the
        // latest pair, constructing a fresh mapper each time.
        return combine(
            getAction(filterModel, typeActionListItem),
            userPreferencesRepository.getIsAdult()
        ) { action, isAdult ->
            when (action) {
                is LoadingState.Success -> {
                    LoadingState.Success(
                        BlueTreeActionMapper(
                            filterModel, isAdult, resourceProvider, context, typeActionListItem
                        ).transform(action.data)
                    )
                }
                is LoadingState.Error -> {
                    // The error is re-wrapped only because the type parameter changes from the raw
                    // response to the mapped model, and the cause is passed on unchanged.
                    LoadingState.Error(action.cause)
                }
                else -> {
                    // Any other state, in practice Loading, maps to Loading, so progress shows
                    // through before the mapper runs.
                    LoadingState.Loading
                }
            }
        }
    }

    private fun getAction(
        filterModel: FilterModel,
        typeActionListItem: TypeActionListItem
    ): Flow<LoadingState<ActionListingResponse>> {
        // Only the BlueTree item is split into its list id and URL here, while the other request
        // flows take the whole item or just its actionId.
        return when (typeActionListItem) {
            is TypeActionListItem.BlueTreeAItem -> {
                getBlueTreeServer(
                    typeActionListItem.blueTreeListId, typeActionListItem.actionUrl, filterModel
                )
            }
            is TypeActionListItem.BlueThreeLocalPropertyItem -> {
                getBlueTreeLocalPropertyServer(typeActionListItem, filterModel)
            }
            is TypeActionListItem.LocalPropertyItem -> {
                getLocalPropertyServer(typeActionListItem, filterModel)
            }
            is TypeActionListItem.ConstructorItem -> {
                getActionConstructorServer(typeActionListItem.actionId)
            }
            else -> {
                // getAction is called eagerly while getDetailsAction builds the combine, so an
                // unsupported subtype throws to the caller of getDetailsAction rather than
                // arriving as an Error state.
                throw UnknownError("Unknown item: ${typeActionListItem.javaClass.simpleName}")
            }
        }
    }

    private fun getBlueTreeServer(
        blueTreeListId: String,
        actionUrl: String,
        filterModel: FilterModel
    ): Flow<LoadingState<ActionListingResponse>> =
        flow<LoadingState<ActionListingResponse>> {
            // Loading goes out before the suspending request starts, so collectors can show
            // progress while the call on the IO dispatcher (set by flowOn below) is in flight.
            emit(LoadingState.Loading)
            runCatching {
                // On success the response is repacked into an ActionListingResponse, and null
                // categories become an empty list, so the mapper never receives null categories.
                authorizedRequestsApi.getBlueTreeAction(
                    blueTreeListId, actionUrl, filterModel.convertToActionFilterRequest()
                )
            }.onSuccess { response ->
                emit(
                    LoadingState.Success(
                        ActionListingResponse(
                            response.listingData,
                            response.filters,
                            response.blocks,
                            response.blueTreeCategories?.convertToCategoryEntities() ?: listOf()
                        )
                    )
                )
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    private fun getBlueTreeLocalPropertyServer(
        item: TypeActionListItem.BlueThreeLocalPropertyItem,
        filterModel: FilterModel
    ): Flow<LoadingState<ActionListingResponse>> =
        flow<LoadingState<ActionListingResponse>> {
            emit(LoadingState.Loading)
            runCatching {
                // Unlike the plain BlueTree request, this one also sends the item's type and
                // builds its filter body with the local-property conversion.
                authorizedRequestsApi.getBlueTreeLocalProperty(
                    item.actionUrl,
                    item.type,
                    item.blueTreeListId,
                    filterModel.convertToBlueTreeLocalPropertyActionFilterRequest()
                )
            }.onSuccess { response ->
                emit(
                    LoadingState.Success(
                        ActionListingResponse(
                            response.listingData,
                            response.filters,
                            response.blocks,
                            response.blueTreeCategories?.convertToCategoryEntities() ?: listOf()
                        )
                    )
                )
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    // Builds the request parameters from the filter; -1 marks an unset id
    private fun getLocalPropertyServer(
        item: TypeActionListItem.LocalPropertyItem,
        filterModel: FilterModel
    ): Flow<LoadingState<ActionListingResponse>> =
        flow<LoadingState<ActionListingResponse>> {
            emit(LoadingState.Loading)
            runCatching {
                // The map is built inside runCatching, so an exception while reading the filter
                // also ends up as an Error state instead of escaping the flow.
                val filterParams = mutableMapOf<String, Any>()
                filterParams["trademarkId"] = filterModel.categoryId
                // One request of page 1 with a limit of 10000 fetches the whole listing at once,
                // and this flow does no paging.
                filterParams["limit"] = 10000
                filterParams["pageNumber"] = 1

                if (filterModel.tagAlias.isNotBlank()) {
                    filterParams["tagAlias"] = filterModel.tagAlias
                }

                if (filterModel.sortCategoryId != -1 && filterModel.sortCategoryId != null) {
                    filterParams["sortId"] = filterModel.sortCategoryId!!
                }
                if (filterModel.actionId != -1) {
                    filterParams["actionId"] = filterModel.actionId
                }

                // categoryListId is a Long, so its unset marker is compared as -1L.
                if (filterModel.categoryListId != -1L) {
                    filterParams["categoryListId"] = filterModel.categoryListId
                }
                // The id lists are sent only when non-empty, so an empty selection leaves the key
                // out instead of sending an empty list.
                if (filterModel.countryOfManufactureIds.isNotEmpty()) {
                    filterParams["countryOfManufactureIds"] = filterModel.countryOfManufactureIds
                }
                if (filterModel.trademarksIds.isNotEmpty()) {
                    filterParams["trademarkIds"] = filterModel.trademarksIds
                }
                // A bound is sent only when both price models exist, the base bound is not 0.0,
                // and the temp bound differs from it. For example, price.priceMin 1.5 with
                // tempPrice.priceMin 3.0 sends priceMin=3.0, an equal 1.5 sends nothing, and a
                // base of 0.0 sends nothing.
                if (filterModel.price != null && filterModel.tempPrice != null) {
                    if ((filterModel.price!!.priceMin != 0.0f) && filterModel.price!!.priceMin != filterModel.tempPrice!!.priceMin) {
                        filterParams["priceMin"] = filterModel.tempPrice!!.priceMin
                    }
                }
                // priceMax follows the same rule as priceMin, checked separately, so either bound
                // can be sent without the other.
                if (filterModel.price != null && filterModel.tempPrice != null) {
                    if ((filterModel.price!!.priceMax != 0.0f) && filterModel.price!!.priceMax != filterModel.tempPrice!!.priceMax) {
                        filterParams["priceMax"] = filterModel.tempPrice!!.priceMax
                    }
                }
                if (filterModel.productRatingMin.isNotEmpty()) {
                    filterParams["productRatingMin"] = filterModel.productRatingMin
                }
                // Only the filterParamModel of each weightPrices value is sent, the map keys are
                // dropped, and the list follows the map's iteration order.
                if (filterModel.weightPrices.isNotEmpty()) {
                    filterParams["filters"] =
                        filterModel.weightPrices.values.map {
                            it.filterParamModel
                        }
                }
                // This endpoint already returns an ActionListingResponse, so it is emitted as it
                // is with no category conversion.
                authorizedRequestsApi.getLocalProperty(item.actionUrl, item.type, filterParams)
            }.onSuccess { response ->
                emit(LoadingState.Success(response))
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    private fun getActionConstructorServer(actionConstructorId: String): Flow<LoadingState<ActionListingResponse>> =
        flow<LoadingState<ActionListingResponse>> {
            emit(LoadingState.Loading)
            runCatching {
                // The constructor request is keyed only by the action id, and the FilterModel
                // plays no part in it.
                authorizedRequestsApi.getActionConstructor(actionConstructorId)
            }.onSuccess { response ->
                emit(LoadingState.Success(response))
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The show-action flow is not combined with the adult flag or mapped, so collectors receive
     * the API's ActionModel unchanged.
     */
    fun getShowAction(alias: String): Flow<LoadingState<ActionModel>> =
        flow<LoadingState<ActionModel>> {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getShowAction(alias)
            }.onSuccess { response ->
                emit(LoadingState.Success(response))
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
}
