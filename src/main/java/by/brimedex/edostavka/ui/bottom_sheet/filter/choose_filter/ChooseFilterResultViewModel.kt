/*
 * Connects the filter bottom sheet to ChooseFilterRepository, which holds the filter listing model
 * and the selections; the setters here forward updates to it unchanged. loadData collects the
 * repository's getFilter flow into filterState, exposed read-only as filterResult.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.category.FullFilterResponse
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.repository.network.ChooseFilterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseFilterResultViewModel @Inject constructor(private val chooseFilterRepository: ChooseFilterRepository) :
    ViewModel() {

    var categoryId = 0L

    /**
     * Starts as Loading, so collectors see a loading state before the first emission.
     */
    private val filterState =
        MutableStateFlow<LoadingState<FullFilterResponse>>(LoadingState.Loading)
    val filterResult: StateFlow<LoadingState<FullFilterResponse>> = filterState

    private var job: Job? = null

    fun updateFilterListing(fullFilterBottomSheetModel: FullFilterBottomSheetModel) {
        chooseFilterRepository.filterListingModel = fullFilterBottomSheetModel
    }

    fun updatePrice(
        priceMode: PriceModel,
        tempPriceModel: PriceModel,
        filterQueryType: FilterQueryType,
        propertyId: Long
    ) {
        chooseFilterRepository.updatePrice(priceMode, tempPriceModel, filterQueryType, propertyId)
    }

    fun getFilterListingModel(): FullFilterBottomSheetModel {
        return chooseFilterRepository.filterListingModel
    }


    fun loadData() {
        // Cancelling the previous job keeps an older collection from overwriting the state after a
        // reload.
        job?.cancel()
        job = viewModelScope.launch {
            chooseFilterRepository.getFilter().collect {
                filterState.value = it
            }
        }
    }

    fun updateSelectedItems(
        ids: List<Long>,
        filterQueryType: FilterQueryType, propertyId: Long
    ) {
        // The repository takes the type and property id before the ids, unlike this method's
        // parameter order.
        chooseFilterRepository.updateSelectedItems(filterQueryType, propertyId, ids)
    }

    fun updateSelectedItem(
        id: Long,
        filterQueryType: FilterQueryType, propertyId: Long
    ) {
        // Single-id form of updateSelectedItems, with the same reordered arguments.
        chooseFilterRepository.updateSelectedItem(filterQueryType, propertyId, id)
    }
}
