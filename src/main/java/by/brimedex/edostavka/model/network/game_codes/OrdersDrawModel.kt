/*
 * Describes one draw an order's tickets took part in, parsed by Gson from each order's draws list;
 * drawResult is nullable, other fields are not.
 */
package by.brimedex.edostavka.model.network.game_codes

import com.google.gson.annotations.SerializedName

data class OrdersDrawModel(
        @SerializedName("drawDate")
        val drawDate: Long,
        @SerializedName("gameDrawTypeName")
        val gameDrawTypeName: String,
        @SerializedName("drawResult")
        val drawResult: Int?,
        @SerializedName("winTicketNumber")
        val winTicketNumber: String,
        @SerializedName("gamePrizeDescription")
        val gamePrizeDescription: String
)
