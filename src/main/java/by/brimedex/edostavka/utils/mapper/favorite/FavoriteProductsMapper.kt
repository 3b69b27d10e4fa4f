/*
 * Builds the favorites screen model from a FavoriteProductsResponse and the current FilterModel.
 * It produces a tag row, one ProductItem per product (or a single placeholder when there are
 * none), and the filter bottom sheet model. The filter state is combined with the response's sorts
 * and amount. isAdultStatusUser, isAvailable and productsAmount come from the constructor and are
 * passed through unchanged.
 */
package by.brimedex.edostavka.utils.mapper.favorite

import android.content.Context
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.network.FavoriteProductsResponse
import by.brimedex.edostavka.model.network.favorite.FullFavoriteListingModel
import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceLocalFilterModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class FavoriteProductsMapper(
    private val filterModel: FilterModel,
    private val isAdultStatusUser: Boolean,
    private val isAvailable: Boolean,
    private val context: Context,
    private val productsAmount: Int
) : Mapper<FavoriteProductsResponse, FullFavoriteListingModel> {
    override fun transform(obj: FavoriteProductsResponse): FullFavoriteListingModel {
        val items = mutableListOf<CategoryProductsListItem>()
        val tagFilter = mutableListOf<TagFilterListItem>()
        val selectedTags = mutableListOf<TagFilterListItem>()


        // The sort chip is always first and uses the fixed id 1L. FilterFavoriteTagMapper uses the
        // same id for the same chip.
        selectedTags.add(
            TagFilterListItem.SortItem(1L, obj.sorts, filterModel.sortCategoryId, false)
        )

        // The categories chip with id 2L is added only when the response has at least one
        // category. Null and empty both skip it.
        if (!obj.categories.isNullOrEmpty()) {
            selectedTags.add(
                TagFilterListItem.CategoriesItem(
                    filterModel.categoriesIds,
                    obj.categories,
                    2L
                )
            )
        }

        selectedTags.addAll(tagFilter)

        obj.products.forEach { product ->
            val currentNumber = product.quantityInfo.currentNumber
            // Unavailable products get a deliveryCount of 0. Available ones derive it from the
            // maximum delivery count, the minimum order quantity and the division step.
            val deliveryCount = if (product.restInformation.isAvailable) {
                getDeliveryCountMaxNumber(
                    product.restInformation.deliveryCountMax,
                    product.quantityInfo.startOrderFrom,
                    product.quantityInfo.division
                )
            } else 0
            items.add(
                CategoryProductsListItem.ProductItem(
                    product,
                    product.getRatingAndCountrySpannable(context),
                    product.productId,
                    deliveryCount,
                    product.optDiscounts.getPosition(currentNumber),
                    currentNumber,
                    product.iconTags,
                    isAdultStatusUser
                )
            )
        }

        // Only when there are no products does the list become a single EmptyView, so items is
        // never empty.
        if (obj.products.isEmpty()) {
            items.add(CategoryProductsListItem.EmptyView(Long.MAX_VALUE))
        }
        // Positional arguments. The response's productsAmount goes into the bottom sheet, while
        // the constructor's productsAmount is passed separately as the last argument. The flag
        // before it is true if isAvailable is set or any category filter is chosen.
        return FullFavoriteListingModel(
            filterModel.categoryId,
            obj,
            items,
            selectedTags,
            FullFilterBottomSheetModel(
                FilterListingModel(sorts = obj.sorts),
                PriceLocalFilterModel(
                    null,
                    filterModel.weightPrices,
                    filterModel.actionId,
                    filterModel.productRatingMin
                ),
                filterModel.trademarksIds,
                filterModel.countryOfManufactureIds,
                obj.productsAmount
            ),
            isAvailable || filterModel.categoriesIds.isNotEmpty(),
            productsAmount
        )
    }
}
