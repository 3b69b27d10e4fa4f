/*
 * Top-level Gson shape of a category listing reply: the listing itself, its filters, the
 * categories and two optional banners.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.model.network.CategoryEntity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so only the two banners are declared nullable for
 * when the reply omits them.
 */
data class ListingResponse(
    @SerializedName("listing") val listing: ListingModel,
    @SerializedName("filters") val filters: FilterListingModel,
    @SerializedName("categories") val categories: List<CategoryEntity>,
    @SerializedName("categoryBanner") val categoryBanner: CategoryBannerModel?,
    @SerializedName("categoryBannerHorizontal") val categoryBannerHorizontal: CategoryBannerModel?
)
