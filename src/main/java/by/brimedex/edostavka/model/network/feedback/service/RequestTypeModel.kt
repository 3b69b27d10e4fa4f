/*
 * Feedback request type read by Gson from JSON as a numeric id and a display name.
 */
package by.brimedex.edostavka.model.network.feedback.service

import com.google.gson.annotations.SerializedName

data class RequestTypeModel(
        @SerializedName("requestTypeId")
        val requestTypeId: Long,
        @SerializedName("requestTypeName")
        val requestTypeName: String
){
    /**
     * The string form shows only the name and leaves out the id.
     */
    override fun toString(): String {
        return requestTypeName
    }
}
