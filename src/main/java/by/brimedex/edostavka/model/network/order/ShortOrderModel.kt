/*
 * Summarizes one order for a preview: Gson fills status, delivery and payment names, times, sum,
 * images and address from JSON. Two extra properties in the class body start empty and can be
 * reassigned later.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.ui.my_orders.preview.adapter.short_info_adapter.ShortInfoInOrderModel

import com.google.gson.annotations.SerializedName

data class ShortOrderModel(
    @SerializedName("orderStatusName")
    val orderStatusName: String,
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("deliveryTypeName")
    val deliveryTypeName: String,
    @SerializedName("orderStatus")
    val orderStatus: Int,
    @SerializedName("paymentTypeName")
    val paymentTypeName: String,
    @SerializedName("onlinePaymentStatusName")
    val onlinePaymentStatusName: String,
    @SerializedName("paymentRequiredInfo")
    val paymentRequiredInfo: List<PaymentRequiredInfoModel>,
    @SerializedName("orderTime")
    val orderTime: Long,
    @SerializedName("timeDeliveryStart")
    val timeDeliveryStart: Long,
    @SerializedName("timeDeliveryStop")
    val timeDeliveryStop: Long,
    @SerializedName("orderSum")
    val orderSum: Float,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddressModel,
) {
    /**
     * Starts empty and can be reassigned; because it sits outside the primary constructor, it is
     * left out of equals, hashCode, copy and toString.
     */
    var shortInfoList: List<ShortInfoInOrderModel> = emptyList()

    /**
     * Begins as an empty string, can be reassigned, and is also left out of the generated
     * data-class members.
     */
    var timeDeliveryTitle = ""
}
