/*
 * Carries only the two ids, the form AddReviewOrderRequest sends in its arrayTypeTarget list.
 */
package by.brimedex.edostavka.model.network.feedback

import com.google.gson.annotations.SerializedName

data class ArrayTypeTargetServerModel(
        @SerializedName("requestTypeId") val requestTypeId: Long,
        @SerializedName("requestTargetId") val requestTargetId: Long
)
