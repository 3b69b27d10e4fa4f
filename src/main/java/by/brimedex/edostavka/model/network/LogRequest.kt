/*
 * A log record of nine String properties, each mapped by Gson to the JSON key in its
 * SerializedName annotation, which here always equals the property name.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class LogRequest(
    @SerializedName("type") val type: String,
    @SerializedName("deviceDetail") val deviceDetail: String,
    @SerializedName("message") val message: String,
    @SerializedName("source") val source: String,
    @SerializedName("address") val address: String,
    @SerializedName("parameters") val parameters: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("version") val version: String,
    @SerializedName("port") val port: String
)
