/*
 * Holds the option list for a single-choice filter sheet in a state flow that starts as Loading
 * and becomes Success only when loadData is called; this class does no fetching of its own.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChooseSingleFilterResultViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at 0, and filterQueryType starts at BOOLEAN; nothing in this class changes either, so
     * callers must assign them.
     */
    var propertyId: Long = 0

    private val chooseFilterState =
        MutableStateFlow<LoadingState<List<ChooseSelectFilterModel>>>(LoadingState.Loading)
    val chooseFilterResult: StateFlow<LoadingState<List<ChooseSelectFilterModel>>> = chooseFilterState

    var filterQueryType: FilterQueryType = FilterQueryType.BOOLEAN
    /**
     * Replaces any earlier value; an empty list still yields Success rather than Loading.
     */
    fun loadData(chooseSelectFilterModels: List<ChooseSelectFilterModel>) {
        chooseFilterState.value = LoadingState.Success(chooseSelectFilterModels)
    }
}
