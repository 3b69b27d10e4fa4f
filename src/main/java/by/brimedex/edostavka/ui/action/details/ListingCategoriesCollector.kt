/*
 * Opens the listing screen once a category tree loads. Only a Success state with non-null data
 * leads to a launch, and every other emission is ignored. The loaded CategoryEntity is turned into
 * arguments for AdapterListingActivity, together with the tag alias, filter model and category id
 * given at construction.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity

import kotlinx.coroutines.flow.FlowCollector

class ListingCategoriesCollector(
    private val fragment: DetailsActionFragment,
    private val tagAlias: String,
    private val linkFilterListingModel: LinkFilterListingModel?,
    private val categoryId: Long,
) : FlowCollector<LoadingState<CategoryEntity?>> {
    override suspend fun emit(value: LoadingState<CategoryEntity?>) {
        if (value is LoadingState.Success) {
            value.data?.apply {
                // The screen counts as multi-category when any top-level category has its own
                // children.
                val isMultiCategory = categories.any { it.categories.isNotEmpty() }
                val category = categories.find { it.id == categoryId }
                // The result is categoryId itself if it matches a top-level id, else 0; for
                // example, 42 with ids 1 and 2 gives 0.
                val subCategoryId = category?.id ?: 0L
                val categoryNames =
                    categories.map { CategoryShortModel(id = it.id, name = it.name) }
                // fragment.context is nullable and is null when the fragment is detached; name
                // comes from the loaded entity.
                fragment.startActivity(
                    AdapterListingActivity.newInstance(
                        fragment.context,
                        name,
                        subCategoryId,
                        categoryNames,
                        isMultiCategory,
                        0L,
                        this@ListingCategoriesCollector.tagAlias,
                        linkFilterListingModel
                    )
                )
            }
        }
    }
}
