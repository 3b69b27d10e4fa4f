/*
 * Holds the option list for a single-choice filter sheet as a StateFlow that starts in Loading and
 * switches to Success once loadData is called with ready-made options. propertyId and
 * filterQueryType are plain settable fields that callers assign and read.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChooseSelectFilterResultViewModel @Inject constructor() : ViewModel() {

    var propertyId: Long = 0

    /**
     * Stays Loading until the first loadData call, since nothing else writes to it.
     */
    private val chooseFilterState =
        MutableStateFlow<LoadingState<List<ChooseSelectFilterModel>>>(LoadingState.Loading)

    /**
     * Read-only view of the same flow, so only loadData can publish.
     */
    val chooseFilterResult: StateFlow<LoadingState<List<ChooseSelectFilterModel>>> = chooseFilterState

    var filterQueryType: FilterQueryType = FilterQueryType.BOOLEAN

    fun loadData(chooseSelectFilterModels: List<ChooseSelectFilterModel>) {

        chooseFilterState.value =
            LoadingState.Success(chooseSelectFilterModels)
    }
}
