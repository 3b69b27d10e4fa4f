/*
 * Describes one notification record as Gson reads it, each property bound to the JSON key of the
 * same name.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

/**
 * Identifiers and both timestamps are Long values, while type is an Int kept next to its typeName
 * label. No field is nullable, so every key is expected in the payload.
 */
data class FullNotificationModel(
    @SerializedName("id") val id: Long,
    @SerializedName("pushId") val pushId: Long,
    @SerializedName("manId") val manId: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("link") val link: String,
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("date") val date: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("imageUrl") val imageUrl: String
)
