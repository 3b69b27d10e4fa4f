/*
 * Decodes a blue tree action response through Gson, carrying the same listing, filters and blocks
 * as an action listing.
 */
package by.brimedex.edostavka.model.network.action.blue_tree

import by.brimedex.edostavka.model.network.home.BlockModel
import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import com.google.gson.annotations.SerializedName

/**
 * Categories come as a nested tree under blueTreeCategories and are nullable, so callers must
 * handle the key being absent or null.
 */
data class BlueTreeActionResponse(
    @SerializedName("listing")
    val listingData: ListingModel,
    @SerializedName("filters")
    val filters: FilterListingModel,
    @SerializedName("blocks")
    val blocks: List<BlockModel>,
    @SerializedName("blueTreeCategories")
    val blueTreeCategories: List<BlueTreeCategoryModel>?
)
