/*
 * Pairs a request type and target id with a title; the server model keeps just the two ids.
 */
package by.brimedex.edostavka.model.network.feedback

import com.google.gson.annotations.SerializedName

data class ArrayTypeTargetModel(
        @SerializedName("requestTypeId") val requestTypeId: Long,
        @SerializedName("requestTargetId") val requestTargetId: Long,
        @SerializedName("title") val title: String
)
