/*
 * Models the server's pre-order reply as Gson reads it: a group identifier, server timing, express
 * delivery price, address and orders, plus optional banner, action hint and error text.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import com.google.gson.annotations.SerializedName

/**
 * Both restTimeEnd and currentTime come from the server, so a remaining time taken from their
 * difference does not depend on the device clock.
 */
data class PreOrderResponse(
    @SerializedName("banner")
    val banner: BannerPreOrderModel?,
    @SerializedName("preorderGroupGuid")
    val preorderGroupGuid: String,
    @SerializedName("restTimeEnd")
    val restTimeEnd: Long,
    @SerializedName("currentTime")
    val currentTime: Long,
    @SerializedName("expressDeliveryPrice")
    val expressDeliveryPrice: Float,
    @SerializedName("deliveryAddress")
    val deliveryAddress: CheckoutDeliveryAddressModel,
    @SerializedName("orders")
    val orders: List<CheckoutOrderModel>,
    @SerializedName("whatToDo")
    val whatToDo: String?,
    @SerializedName("errorDescription")
    val errorDescription: String?
)
