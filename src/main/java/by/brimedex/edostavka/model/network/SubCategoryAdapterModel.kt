/*
 * Bundles a category entity, its list of short category models and two boolean flags.
 */
package by.brimedex.edostavka.model.network

data class SubCategoryAdapterModel(
    val catalogModel: CategoryEntity,
    val isAllCategory: Boolean,
    val categoryShortModel: List<CategoryShortModel>,
    val isVisibleChevron: Boolean
)
