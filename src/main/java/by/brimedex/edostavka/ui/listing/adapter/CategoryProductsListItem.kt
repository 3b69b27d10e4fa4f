/*
 * Models the row kinds of a category product list as a sealed hierarchy (banner, tag-filter
 * header, empty placeholder, product), each with its own itemId.
 */
package by.brimedex.edostavka.ui.listing.adapter

import android.text.SpannableString
import by.brimedex.edostavka.model.network.listing.CategoryBannerModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem

sealed class CategoryProductsListItem{
    /**
     * Each subtype overrides this in its constructor, so every row kind needs an id when built.
     */
    abstract val itemId: Long
    data class BannerItem(
        val categoryBannerModel: CategoryBannerModel,
        override val itemId: Long
    ): CategoryProductsListItem()

    data class HeaderItem(
        val items: List<TagFilterListItem>,
        override val itemId: Long
    ): CategoryProductsListItem()

    data class EmptyView(
        override val itemId: Long
    ): CategoryProductsListItem()

    /**
     * Being a data class, equality and hashCode include the var properties, so changing
     * currentNumber or the flags changes how items compare.
     */
    data class ProductItem(
        val productModel: ProductListingModel,
        val ratingAndCountrySpannable: SpannableString?,
        override val itemId: Long,
        val deliveryCountMaxNumber: Int,
        var optDiscountsPosition: Int?,
        var currentNumber: Int,
        val iconTags: List<ProductListingModel.IconModel>,
        var isAdultStatusUser: Boolean = false,
        var isEditOrder: Boolean = false,
        var isLeft: Boolean? = null,
    ): CategoryProductsListItem()
}
