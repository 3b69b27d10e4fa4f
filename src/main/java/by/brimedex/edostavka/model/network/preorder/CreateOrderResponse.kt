/*
 * Gson-mapped result of creating an order from a preorder: the new order id, plus error code,
 * description, message, field name and suggested action.
 */
package by.brimedex.edostavka.model.network.preorder

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("errorCode")
    val errorCode : Int?,
    @SerializedName("errorDescription")
    val errorDescription: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorFieldName")
    val errorFieldName: String,
    @SerializedName("whatToDo")
    val whatToDo: String
)
