/*
 * Top-level game-codes response parsed by Gson: the draws, a link string, the orders with their
 * tickets, and the additional draws.
 */
package by.brimedex.edostavka.model.network.game_codes

import com.google.gson.annotations.SerializedName

data class GameCodesResponse(
        @SerializedName("draws")
        val draws: List<DrawsGameCodesModel>,
        @SerializedName("link")
        val link: String,
        @SerializedName("orders")
        val orders: List<OrdersGameCodeModel>,
        @SerializedName("additionalDraw")
        val additionalDraw: List<AdditionalDrawModel>
)
