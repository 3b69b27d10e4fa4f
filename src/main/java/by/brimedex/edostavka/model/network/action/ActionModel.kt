/*
 * Carries one action entry read by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package by.brimedex.edostavka.model.network.action

import com.google.gson.annotations.SerializedName

/**
 * Only idBlueTree is declared nullable, but Gson builds objects reflectively, so non-null fields
 * can still be null if the JSON omits them.
 */
data class ActionModel(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("link") val link: String,
    @SerializedName("url") val url: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("type") val type: String,
    @SerializedName("contentOptions") val contentOptions: Int,
    @SerializedName("idBlueTree") val idBlueTree: Int?,
    @SerializedName("actionsTags") val actionsTags: List<TagActionModel>
)
