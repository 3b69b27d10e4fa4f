/*
 * JSON body for a single product review, identified by both orderId and productId.
 */
package by.brimedex.edostavka.model.network.feedback

import com.google.gson.annotations.SerializedName

/**
 * Unlike the order request, comment cannot be null but files can.
 */
data class AddReviewProductRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("productId") val productId: Long,
    @SerializedName("rating") val rating: Int,
    @SerializedName("comment") val comment: String,
    @SerializedName("isResponse") val isResponse: Int,
    @SerializedName("files") val files: List<TempFileModel>?
)
