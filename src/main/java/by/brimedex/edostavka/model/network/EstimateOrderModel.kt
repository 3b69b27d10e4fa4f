/*
 * Gson fills this class with an order's id, price as text, images and the order_number key.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class EstimateOrderModel(
    @SerializedName("id") val id: Long,
    @SerializedName("price") val price: String,
    @SerializedName("images") val images: List<String>,
    @SerializedName("order_number") val orderNumber: String
)
