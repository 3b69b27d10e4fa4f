/*
 * Holds the reply to a product search, which Gson fills by matching each annotated JSON key to its
 * property.
 */
package by.brimedex.edostavka.model.network.search

import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.listing.CategoryBannerModel
import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import by.brimedex.edostavka.model.network.listing.TagListingModel

import com.google.gson.annotations.SerializedName

/**
 * listing, filters and categories are declared non-null, while categoryBanner, tags and taps may
 * be null. Gson fills fields by reflection, so a non-null property can still end up null when its
 * key is missing from the JSON.
 */
data class SearchListingResponse(
    @SerializedName("listing")
    val listing: ListingModel,
    @SerializedName("filters")
    val filters: FilterListingModel,
    @SerializedName("categories")
    val categories: List<CategoryEntity>,
    @SerializedName("categoryBanner")
    val categoryBanner: CategoryBannerModel?,
    @SerializedName("tags")
    val tags: List<TagListingModel>?,
    @SerializedName("taps")
    val taps: List<TapModel>?
)
