/*
 * Gson maps the message field of a JSON error body here.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("message") val message: String
)
