/*
 * Gson model of one request type with its nested list of targets, each with its own id and name.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

/**
 * Тип обращения
 */
data class FeedbackOrderTypeModel(
    @SerializedName("requestTypeId") val requestTypeId: Long,
    @SerializedName("requestTypeName") val requestTypeName: String,
    @SerializedName("requestTargets") val requestTargets: List<RequestTargetModel>
) {
    /**
     * Each target is parsed only inside its parent type's requestTargets array.
     */
    data class RequestTargetModel(
        @SerializedName("requestTargetId") val requestTargetId: Long,
        @SerializedName("requestTargetName") val requestTargetName: String
    )
}
