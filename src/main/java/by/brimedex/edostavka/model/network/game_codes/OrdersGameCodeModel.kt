/*
 * Describes one order in the game-codes response as Gson maps it; ticketNumber keeps tickets as
 * strings and draws nests an OrdersDrawModel for each listed draw.
 */
package by.brimedex.edostavka.model.network.game_codes

import com.google.gson.annotations.SerializedName

data class OrdersGameCodeModel(
        @SerializedName("timeCash")
        val timeCash: Long,
        @SerializedName("webDirection")
        val webDirection: Int,
        @SerializedName("sumGame")
        val sumGame: Double,
        @SerializedName("ticketQuantity")
        val ticketQuantity: Int,
        @SerializedName("ticketNumber")
        val ticketNumber: List<String>,
        @SerializedName("draws")
        val draws: List<OrdersDrawModel>
)
