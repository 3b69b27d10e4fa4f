/*
 * A notification type from JSON, plus isSelected, an unannotated mutable flag that starts false.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class NotificationTypeModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    var isSelected: Boolean = false
)
