/*
 * Decodes one action listing response through Gson, where each property is filled from the JSON
 * key named in its SerializedName annotation: the product listing, its filters, the page blocks
 * and a flat category list.
 */
package by.brimedex.edostavka.model.network.action.blue_tree

import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.home.BlockModel
import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import com.google.gson.annotations.SerializedName

/**
 * Unlike the blue tree responses, categories here arrive as a flat non-nullable list of
 * CategoryEntity, and this plain class has no generated equals or copy.
 */
class ActionListingResponse(
    @SerializedName("listing")
    val listingData: ListingModel,
    @SerializedName("filters")
    val filters: FilterListingModel,
    @SerializedName("blocks")
    val blocks: List<BlockModel>,
    @SerializedName("categories")
    val categories: List<CategoryEntity>
)
