/*
 * Gson maps the market brand's numeric id and title; neither is nullable.
 */
package by.brimedex.edostavka.model.network.brand

import com.google.gson.annotations.SerializedName

data class MarketBrandModel(
        @SerializedName("brandMarketId") val brandMarketId: Int,
        @SerializedName("brandMarketTitle") val brandMarketTitle: String
)
