/*
 * Holds the state for a price-range filter sheet in a flow that starts as Loading. loadData builds
 * a single Success response from two price models, and the other fields are plain values that
 * callers set.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterWeightResponse
import by.brimedex.edostavka.model.network.filter.PriceIntModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChooseSelectFilterWeightResultViewModel @Inject constructor() : ViewModel() {

    var propertyId: Long = 0

    private val filterRatingState =
        MutableStateFlow<LoadingState<ChooseSelectFilterWeightResponse>>(LoadingState.Loading)
    val filterRatingResult: StateFlow<LoadingState<ChooseSelectFilterWeightResponse>> = filterRatingState

    /**
     * Defaults to PRICE, and propertyId defaults to 0; this class never changes either one.
     */
    var filterQueryType: FilterQueryType = FilterQueryType.PRICE

    /**
     * The first model sets the outer bounds through PriceIntModel, and the second sets the current
     * min and max. The id is 0 and the last argument is a fixed 5. Each call replaces the earlier
     * state.
     */
    fun loadData(priceModel: PriceModel,tempPriceModel: PriceModel) {
        filterRatingState.value =
            LoadingState.Success(ChooseSelectFilterWeightResponse(0L, "",PriceIntModel(priceModel.priceMin, priceModel.priceMax),tempPriceModel.priceMin,tempPriceModel.priceMax, 5))
    }

    /**
     * Nothing in this class assigns it, so reading it before a caller does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chooseSelectFilterWeightResponse: ChooseSelectFilterWeightResponse
}
