/*
 * Opens the category listing screen once a category load succeeds. The loaded CategoryEntity
 * supplies the title, the child categories as short id and name models, and the preselected
 * category. The tag alias and the optional link filter given at construction pass through
 * unchanged. Loading, Error and a Success with null data start nothing.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity
import kotlinx.coroutines.flow.FlowCollector

class BrandFragmentListingCollector(private val fragment: BrandFragment,
                                    private val tagAlias: String,
                                    private val linkFilterListingModel: LinkFilterListingModel?,
                                    private val categoryId: Long):
    FlowCollector<LoadingState<CategoryEntity?>> {
    override suspend fun emit(value: LoadingState<CategoryEntity?>) {
        when (value) {
            is LoadingState.Success -> {
                value.data?.let {
                    // True when at least one child category has subcategories of its own. An
                    // entity whose children all have empty category lists is passed as not being a
                    // parent.
                    val hasChildCategories =
                        it.categories.firstOrNull { categoryModel -> categoryModel.categories.isNotEmpty() } != null
                    val title = it.name
                    // Uses categoryId only if it appears among the direct children, otherwise 0.
                    // For example, categoryId 42 with children 7 and 9 gives 0.
                    val id = it.categories.firstOrNull { categoryModel -> categoryModel.id == categoryId }?.id ?: 0L
                    val models = it.categories.map { categoryModel ->
                        CategoryShortModel(
                            id = categoryModel.id,
                            name = categoryModel.name
                        )
                    }

                    fragment.startActivity(
                        AdapterListingActivity.newInstance(
                            context = fragment.context, argCategoryName = title,
                            argChooseCategoryId = id,
                            argShortCategories = models, argIsParentCategory = hasChildCategories,
                            argBrandId = 0L,
                            tagAlias = tagAlias, linkFilterListingModel = linkFilterListingModel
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
