/*
 * A topic: a Long id and its text, mapped by Gson.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class TopicModel(
    @SerializedName("id") val id: Long,
    @SerializedName("text") val text: String
)
