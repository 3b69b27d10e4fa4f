/*
 * Search response that Gson maps from JSON, pairing a product listing with its filter data.
 */
package by.brimedex.edostavka.model.network.search

import by.brimedex.edostavka.model.network.listing.FilterListingModel
import by.brimedex.edostavka.model.network.listing.ListingModel
import com.google.gson.annotations.SerializedName

data class SearchOrderEditResponse (

    @SerializedName("listing")
    val listing: ListingModel,

    @SerializedName("filters")
    val filters: FilterListingModel
)
