/*
 * Holds the JSON body for reviewing a whole order; Gson writes each property under its annotated
 * key.
 */
package by.brimedex.edostavka.model.network.feedback

import com.google.gson.annotations.SerializedName

/**
 * Gson writes isResponse as a number, not true or false.
 */
data class AddReviewOrderRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("rating") val rating: Int,
    @SerializedName("comment") val comment: String?,
    @SerializedName("arrayTypeTarget") val arrayTypeTarget: List<ArrayTypeTargetServerModel>,
    @SerializedName("isResponse") val isResponse: Int,
    @SerializedName("files") val files: List<TempFileModel>
)
