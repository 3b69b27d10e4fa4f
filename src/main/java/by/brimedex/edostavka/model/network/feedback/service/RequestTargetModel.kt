/*
 * Request target read by Gson from JSON as a numeric id and a display name.
 */
package by.brimedex.edostavka.model.network.feedback.service

import com.google.gson.annotations.SerializedName

data class RequestTargetModel(
        @SerializedName("requestTargetId")
        val requestTargetId: Long,
        @SerializedName("requestTargetName")
        val requestTargetName: String
){
    /**
     * The string form shows only the name and leaves out the id.
     */
    override fun toString(): String {
        return requestTargetName
    }
}
