/*
 * Opens the category listing screen once the parent category arrives, passing along the chosen
 * subcategory id and the trademark id. Only a success with non-null data starts the activity.
 * Loading states, errors and a null category are ignored.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity

import kotlinx.coroutines.flow.FlowCollector

class ListingCategoriesCollector(
    private val fragment: DetailsProductResultFragment,
    private val subCategoryId: Long,
    private val trademarkId: Long
) : FlowCollector<LoadingState<CategoryEntity?>> {
    override suspend fun emit(value: LoadingState<CategoryEntity?>) {
        when (value) {
            is LoadingState.Success<CategoryEntity?> -> {
                if (value.data != null) {
                    val parentCategory: CategoryEntity = value.data!!
                    // This is true when at least one child has children of its own. For example,
                    // children A (empty) and B (two items) give true. An empty child list gives
                    // false.
                    var hasSubCategory =
                        parentCategory.categories.any { it.categories.isNotEmpty() }
                    fragment.startActivity(
                        AdapterListingActivity.newInstance(
                            context = fragment.context,
                            argCategoryName = parentCategory.name,
                            argChooseCategoryId = subCategoryId,
                            argShortCategories = parentCategory.categories.map {
                                CategoryShortModel(
                                    id = it.id,
                                    name = it.name
                                )
                            },
                            argIsParentCategory = hasSubCategory,
                            argBrandId = trademarkId
                        )
                    )
                }
            }
            is LoadingState.Error -> {

            }
            is LoadingState.Loading -> {

            }
        }
    }
}
