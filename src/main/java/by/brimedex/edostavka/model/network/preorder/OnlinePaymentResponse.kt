/*
 * Gson-mapped reply to an online payment: a state, an optional url and the order group id.
 */
package by.brimedex.edostavka.model.network.preorder

import com.google.gson.annotations.SerializedName

data class OnlinePaymentResponse(
    @SerializedName("state")
    val state: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("OrderGroupId")
    val orderGroupId: Long
)
