/*
 * Decodes the local property variant of a blue tree action response through Gson, reusing the
 * listing, filter, block and blue tree category models.
 */
package by.brimedex.edostavka.model.network.action.blue_tree_action_local_property

import by.brimedex.edostavka.model.network.action.blue_tree.BlueTreeCategoryModel
import by.brimedex.edostavka.model.network.home.BlockModel
import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import com.google.gson.annotations.SerializedName

/**
 * Its fields and JSON keys match BlueTreeActionResponse one for one, including the nullable
 * category tree, yet it stays a distinct type that callers cannot pass in its place.
 */
data class BlueTreeActionLocalPropertyResponse(
    @SerializedName("listing")
    val listingData: ListingModel,
    @SerializedName("filters")
    val filters: FilterListingModel,
    @SerializedName("blocks")
    val blocks: List<BlockModel>,
    @SerializedName("blueTreeCategories")
    val blueTreeCategories: List<BlueTreeCategoryModel>?
)
