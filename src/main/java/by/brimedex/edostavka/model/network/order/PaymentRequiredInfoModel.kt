/*
 * Says whether an order still has to be paid and gives the payment service address to open for
 * that payment.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class PaymentRequiredInfoModel(
    @SerializedName("paymentRequired") val paymentRequired: Boolean,
    @SerializedName("paymentServiceURL") val paymentServiceURL: String
)
