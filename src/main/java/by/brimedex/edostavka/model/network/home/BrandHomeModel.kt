/*
 * Describes one brand entry in the home JSON; Gson fills each field from the key named in its
 * SerializedName, and the nested marketBrand object becomes a MarketBrandModel.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

data class BrandHomeModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("marketBrand")
    val marketBrand: MarketBrandModel
) {
    /**
     * Filled from the nested marketBrand object; brandMarketId is a Long, unlike the outer id,
     * which is an Int.
     */
    data class MarketBrandModel
        (
        @SerializedName("brandMarketId")
        val brandMarketId: Long,
        @SerializedName("brandMarketTitle")
        val brandMarketTitle: String
    )
}
