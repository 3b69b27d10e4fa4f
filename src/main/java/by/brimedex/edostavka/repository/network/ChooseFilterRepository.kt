/*
 * Keeps one filter selection in memory inside a singleton, lets callers edit it, and reads it back
 * as a mapped response. The update methods write into filterListingModel. Per-property choices go
 * into priceFilter.weightPrices, keyed by propertyId. The overall price, country and brand go into
 * their own fields. getFilter maps whatever state exists when the flow is collected, so an update
 * is only seen by a later collection. Every class that injects this singleton shares the same
 * selection.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.category.FullFilterResponse
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.listing.FilterListingMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ChooseFilterRepository @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Every update method changes this model in place, so assigning a new instance discards all
     * current selections at once.
     */
    var filterListingModel = FullFilterBottomSheetModel()

    /**
     * Emits Loading, then a Success built by FilterListingMapper from the current model; no Error
     * state is ever emitted, and flowOn runs the mapping on the IO dispatcher.
     */
    fun getFilter(): Flow<LoadingState<FullFilterResponse>> = flow {

        emit(LoadingState.Loading)
        emit(
            LoadingState.Success(
                FilterListingMapper(resourceProvider)
                    .transform(filterListingModel)
            )
        )

    }.flowOn(Dispatchers.IO)

    fun updateSelectedItem(
        filterQueryType: FilterQueryType,
        propertyId: Long,
        selectId: Long,
    ) {
        when (filterQueryType) {
            FilterQueryType.BOOLEAN -> {
                // A selectId of -1 clears the boolean property by removing its weightPrices entry.
                // Any other id replaces the entry with a single-value selection, so propertyId 7
                // with selectId 3 leaves weightPrices[7] holding ids [3].
                when (selectId) {
                    -1L -> filterListingModel.priceFilter
                        .weightPrices.remove(propertyId)
                    else -> {
                        filterListingModel.priceFilter
                            .weightPrices[propertyId] = FullFilterParamModel(
                            filterQueryType = filterQueryType,
                            filterParamModel = FilterParamModel(
                                propertyId = propertyId,
                                propertyValueIds = mutableListOf(selectId),
                                propertyValueMin = null,
                                propertyValueMax = null,
                            )
                        )
                    }
                }
            }
            // LIST always overwrites the entry with the one selected value; it has no -1 check, so
            // -1 is stored like any other id.
            FilterQueryType.LIST -> {
                filterListingModel.priceFilter
                    .weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType = filterQueryType,
                    filterParamModel = FilterParamModel(
                        propertyId = propertyId,
                        propertyValueIds = mutableListOf(selectId),
                        propertyValueMin = null,
                        propertyValueMax = null,
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Handles choices of several values; any type not matched below leaves the model unchanged.
     */
    fun updateSelectedItems(
        filterQueryType: FilterQueryType,
        propertyId: Long,
        selectIds: List<Long>,
    ) {
        when (filterQueryType) {
            FilterQueryType.MULTI_SELECT_LIST -> {
                // Replaces the previous selection for the property entirely; an empty selectIds
                // still stores an entry with no ids rather than removing it.
                filterListingModel.priceFilter
                    .weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType = filterQueryType,
                    filterParamModel = FilterParamModel(
                        propertyId = propertyId,
                        propertyValueIds = selectIds,
                        propertyValueMin = null,
                        propertyValueMax = null
                    )
                )
            }
            // Country and brand are kept outside weightPrices as plain id lists, overwritten on
            // each call.
            FilterQueryType.COUNTRY -> {
                filterListingModel.countryOfManufactureIds = selectIds
            }
            FilterQueryType.BRAND -> {
                filterListingModel.brandIds = selectIds
            }
            else -> {}
        }
    }

    /**
     * priceMode is the baseline range and tempPriceModel the candidate; propertyId is used only
     * for RANGE and NUMBER.
     */
    fun updatePrice(
        priceMode: PriceModel,
        tempPriceModel: PriceModel,
        filterQueryType: FilterQueryType,
        propertyId: Long
    ) {
        when (filterQueryType) {
            FilterQueryType.PRICE -> {
                // The candidate is stored even when it equals the baseline.
                filterListingModel.priceFilter.price = tempPriceModel
            }
            FilterQueryType.RANGE, FilterQueryType.NUMBER -> {
                filterListingModel.priceFilter.weightPrices[propertyId] = FullFilterParamModel(
                    filterQueryType = filterQueryType,
                    filterParamModel = FilterParamModel(
                        propertyId = propertyId,
                        propertyValueIds = emptyList(),
                        propertyValueMin = tempPriceModel.priceMin,
                        propertyValueMax = tempPriceModel.priceMax
                    )
                )
                // A range left equal to the baseline counts as no filter, so the entry just
                // written is removed. With baseline 0..100, a candidate of 0..100 removes it and
                // 10..100 keeps it. The comparison uses PriceModel's equals.
                if (priceMode == tempPriceModel) {
                    filterListingModel.priceFilter.weightPrices.remove(propertyId)
                }
            }
            else -> {}
        }
    }
}
