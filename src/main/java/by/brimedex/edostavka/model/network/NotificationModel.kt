/*
 * A notification payload: the count of new notifications, the list of notification types, and the
 * notifications themselves.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class NotificationModel(
    @SerializedName("newNotifications") val newNotifications: Int,
    @SerializedName("types") val types: List<NotificationTypeModel>,
    @SerializedName("notifications") val notifications: List<NotificationItemModel>
)
