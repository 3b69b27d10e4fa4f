/*
 * Maps one extra draw entry of the game-codes JSON through Gson SerializedName keys; only
 * drawResult may be null.
 */
package by.brimedex.edostavka.model.network.game_codes

import com.google.gson.annotations.SerializedName

/**
 * ticketNumber holds Long values here, unlike the String ticket numbers in OrdersGameCodeModel.
 */
data class AdditionalDrawModel(
        @SerializedName("drawDate")
        val drawDate: Long,
        @SerializedName("ticketQuantity")
        val ticketQuantity: Int,
        @SerializedName("ticketNumber")
        val ticketNumber: List<Long>,
        @SerializedName("gameDrawTypeName")
        val gameDrawTypeName: String,
        @SerializedName("drawResult")
        val drawResult: Int?,
        @SerializedName("winTicketNumber")
        val winTicketNumber: String,
        @SerializedName("gamePrizeDescription")
        val gamePrizeDescription: String
)
