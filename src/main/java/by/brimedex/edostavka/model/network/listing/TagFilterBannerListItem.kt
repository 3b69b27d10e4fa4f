/*
 * Defines a closed family of immutable list entries for tag listings, each exposing a title
 * string. Some variants wrap a listing model, price bounds, a minimum rating or lists of
 * selectable options. Most filter variants also carry a FilterQueryType and a propertyId.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

/**
 * Being sealed, every subtype is declared in this file, so a Kotlin when over an item can be
 * exhaustive without an else branch.
 */
sealed class TagFilterBannerListItem {
    abstract val title: String

    data class BannerItem(
        val tagListingModel: TagListingModel,
        override val title: String
    ): TagFilterBannerListItem()

    data class ActionItem(
        override val title: String
    ): TagFilterBannerListItem()

    /**
     * Both priceModel and tempPriceModel are required, and nothing here keeps them equal or
     * related.
     */
    data class PriceItem(
        override val title: String,
        val priceModel: PriceModel,
        val tempPriceModel: PriceModel,
        val filterQueryType: FilterQueryType,
        val propertyId: Long,
        val titleForSheet: String
    ): TagFilterBannerListItem()

    /**
     * When productRatingMin is omitted, it defaults to 0.
     */
    data class RatingItem(
        override val title: String,
        val productRatingMin: Int = 0,
        val filterQueryType: FilterQueryType,
        val propertyId: Long,
        val titleForSheet: String
    ): TagFilterBannerListItem()

    /**
     * Unlike CountriesItem and SelectItem, this carries no filterQueryType or propertyId, and its
     * size is passed separately with no check against items.size.
     */
    data class BrandItem(
        override val title: String,
        val size: Int,
        val items: List<ChooseSelectFilterModel>,
        val titlePopup: String
    ): TagFilterBannerListItem()

    data class CountriesItem(
        override val title: String,
        val size: Int,
        val items: List<ChooseSelectFilterModel>,
        val filterQueryType: FilterQueryType,
        val propertyId: Long,
        val titlePopup: String
    ): TagFilterBannerListItem()

    data class SelectItem(
        override val title: String,
        val items: List<ChooseSelectFilterModel>,
        val filterQueryType: FilterQueryType,
        val propertyId: Long,
        val titlePopup: String
    ): TagFilterBannerListItem()

    /**
     * With title as the only field, data-class equality makes two instances with the same title
     * equal.
     */
    data class ClearCategoryListingId(
        override val title: String
    ): TagFilterBannerListItem()

    data class ClearCategories(
        override val title: String
    ): TagFilterBannerListItem()
}
