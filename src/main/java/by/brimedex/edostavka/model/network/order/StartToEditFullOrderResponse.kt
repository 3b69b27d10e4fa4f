/*
 * Gson maps an order-edit start reply into this class: an edit guid, a result code and
 * description, two Long time values, basket products, and Float order sum and delivery cost
 * figures. Unlike StartToEditOrderResponse, it is not Parcelable, so it cannot go into a Bundle as
 * it is.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.model.network.basket.BasketProductModel
import com.google.gson.annotations.SerializedName

data class StartToEditFullOrderResponse(
    @SerializedName("orderEditGuid")
    val orderEditGuid: String,
    @SerializedName("result")
    val result: Int,
    @SerializedName("restTimeEnd")
    val restTimeEnd: Long,
    @SerializedName("currentTime")
    val currentTime: Long,
    @SerializedName("products")
    val products: List<BasketProductModel>,
    @SerializedName("resultDescription")
    val resultDescription: String,
    @SerializedName("orderGroupEditSummFull")
    val orderGroupEditSummFull: Float,
    @SerializedName("orderSumm")
    val orderSumm: Float,
    @SerializedName("deliveryCostOld")
    val deliveryCostOld: Float,
    @SerializedName("deliveryCost")
    val deliveryCost: Float,
)
