/*
 * A question with id, name and description from JSON, plus isExpand, a mutable flag that starts
 * false.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class QuestionModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    var isExpand: Boolean = false
)
