/*
 * Holds the category tree for the picker as a StateFlow that starts at Loading and becomes Success
 * once loadData runs. loadData puts an "all categories" entry in front of the given list and
 * converts the whole list into tree nodes for the item_filter_category layout.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category

import androidx.lifecycle.ViewModel
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.convertToTreeCategoryNodeList
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter.TreeCategoryNode
import by.brimedex.edostavka.utils.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChooseSelectFilterCategoryResultViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val chooseFilterCategoryState =
        MutableStateFlow<LoadingState<List<TreeCategoryNode>>>(LoadingState.Loading)
    val chooseFilterCategoryResult: StateFlow<LoadingState<List<TreeCategoryNode>>> =
        chooseFilterCategoryState

    /**
     * Stays 0 until loadData runs; the fragment reads it when passing data to the adapter.
     */
    var currentCategoryId: Long = 0L

    fun loadData(
        chooseSelectFilterModels: List<CategoryEntity>,
        currentCategoryId: Long,
    ) {
        this.currentCategoryId = currentCategoryId
        // The added entry has id -1 and no children and sits first, so two input categories give
        // three nodes with "all categories" at the top.
        val list = mutableListOf(
            CategoryEntity(
                -1L,
                "",
                resourceProvider.getString(R.string.all_categories),
                mutableListOf()
            )
        ).apply {
            addAll(chooseSelectFilterModels)
        }
        // Assigning replaces the state, so a second call rebuilds the list instead of appending;
        // loading runs synchronously and never emits Error.
        chooseFilterCategoryState.value =
            LoadingState.Success(list.convertToTreeCategoryNodeList(R.layout.item_filter_category))
    }

}
