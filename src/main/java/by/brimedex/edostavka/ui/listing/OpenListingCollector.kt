/*
 * On a successful category lookup, opens AdapterListingActivity with the category's name and child
 * categories and preselects the child matching categoryId. Loading and error states, and a success
 * carrying null, are ignored.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity
import kotlinx.coroutines.flow.FlowCollector

class OpenListingCollector(
    private val fragment: ListingFragment,
    private val tagAlias: String,
    private val linkFilterListingModel: LinkFilterListingModel?,
    private val categoryId: Long
) : FlowCollector<LoadingState<CategoryEntity?>> {
    override suspend fun emit(value: LoadingState<CategoryEntity?>) {
        when (value) {
            is LoadingState.Success -> {
                val data = value.data
                if (data != null) {
                    // This is true when at least one child category has children of its own, and
                    // false for an empty child list.
                    val isHaveSubCategory = data.categories.any { it.categories.isNotEmpty() }
                    // If no child has categoryId, 0 is passed as the selected id: with children 5
                    // and 7, categoryId 7 passes 7 and categoryId 9 passes 0. Children are reduced
                    // to id and name pairs.
                    fragment.startActivity(
                        AdapterListingActivity.newInstance(
                            fragment.context,
                            data.name,
                            data.categories.firstOrNull { it.id == categoryId }?.id ?: 0L,
                            data.categories.map { CategoryShortModel(it.id, it.name) },
                            isHaveSubCategory,
                            0,
                            tagAlias,
                            linkFilterListingModel
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
