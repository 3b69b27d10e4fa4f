/*
 * Gson maps a JSON object holding a total and a list of per-type sums onto these immutable data
 * classes by the annotated field names.
 */
package by.brimedex.edostavka.model.network.basket

import com.google.gson.annotations.SerializedName

data class GoodsOfLuckModel(
    @field:SerializedName("goodsOfLuckTotal")
    val goodsOfLuckTotal: Float,
    @field:SerializedName("goodsOfLuckDivision")
    val goodsOfLuckDivision: List<GoodsOfLuckDivisionModel>
) {
    data class GoodsOfLuckDivisionModel(
        @field:SerializedName("goodsOfLuckType")
        val goodsOfLuckType: Int,
        @field:SerializedName("goodsOfLuckSumm")
        val goodsOfLuckSumm: Float,
    )
}
