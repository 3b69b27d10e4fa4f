/*
 * Keeps a list of filter options and a search query in two state flows and exposes their
 * combination as searchResult. searchResult narrows a loaded list to names that contain the query,
 * ignoring case. loadData supplies the list, setQuery changes the query, and selectedItems passes
 * chosen ids, with propertyId and filterQueryType, to the repository. Set both properties before
 * calling selectedItems, since they otherwise stay at 0 and BRAND.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.repository.network.ChooseFilterRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class ChooseSelectFilterCheckBoxResultViewModel @Inject constructor(
    private val chooseFilterRepository: ChooseFilterRepository
) : ViewModel() {

    var propertyId: Long = 0

    private val searchTriggerFlow = MutableStateFlow("")
    /**
     * Starts as Loading, so searchResult emits Loading until loadData is first called.
     */
    private val chooseFilterState = MutableStateFlow<LoadingState<List<ChooseSelectFilterModel>>>(
        LoadingState.Loading
    )

    var filterQueryType: FilterQueryType = FilterQueryType.BRAND

    /**
     * Recomputed whenever either flow changes; for example, query "ap" over "Apple", "Grape" and
     * "Pear" keeps "Apple" and "Grape".
     */
    val searchResult = searchTriggerFlow.combine(chooseFilterState) { query, filterModel ->

        when (filterModel) {
            is LoadingState.Success -> {
                // A blank query, even one made only of spaces, shows the full list.
                val updatedData = if (query.isBlank()) {
                    filterModel.data
                } else {
                    filterModel.data.filter {
                        it.name.contains(
                            query,
                            ignoreCase = true
                        )
                    }
                }
                LoadingState.Success(updatedData)
            }

            is LoadingState.Loading -> LoadingState.Loading
            is LoadingState.Error -> LoadingState.Error(filterModel.cause)
        }
    }

    fun loadData(chooseSelectFilterModels: List<ChooseSelectFilterModel>) {
        chooseFilterState.value = LoadingState.Success(chooseSelectFilterModels)
    }

    fun setQuery(query: String) {
        searchTriggerFlow.value = query
    }

    fun selectedItems(ids: List<Long>) {
        chooseFilterRepository.updateSelectedItems(filterQueryType, propertyId, ids)
    }


}
