/*
 * One notification as Gson maps it: a numeric id and type with a readable typeName, title, text,
 * link, image URL, a new flag and a date held as a Long.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class NotificationItemModel(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("link") val link: String,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("date") val date: Long,
    @SerializedName("imageUrl") val imageUrl: String
)
