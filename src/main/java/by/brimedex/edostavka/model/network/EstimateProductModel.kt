/*
 * Gson maps the productId and productName keys onto id and name; images is the only nullable
 * field.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class EstimateProductModel(
    @SerializedName("productId") val id: Long,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("productName") val name: String,
    @SerializedName("measureInfo") val measureInfo: String
)
