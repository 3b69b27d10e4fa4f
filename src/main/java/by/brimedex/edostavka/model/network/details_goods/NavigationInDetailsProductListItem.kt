/*
 * Sealed set of three navigation targets for a product's details screen: a brand, a category
 * within a brand (whose trademark id may be null), and a category.
 */
package by.brimedex.edostavka.model.network.details_goods

sealed class NavigationInDetailsProductListItem {

    class BrandItem(val id: Long): NavigationInDetailsProductListItem()

    class CategoryInBrandItem(val id: Long, val trademarkId: Long?, val subCategoryId: Long): NavigationInDetailsProductListItem()

    class CategoryItem(val id: Long, val subCategoryId: Long): NavigationInDetailsProductListItem()

}
