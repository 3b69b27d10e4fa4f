/*
 * Gson fills this class with a device's API token, version and expiry from JSON.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class DeviceModel(
    @SerializedName("apiToken") val apiToken: String,
    @SerializedName("version") val version: String,
    @SerializedName("expiresAt") val expiresAt: String,
    @SerializedName("deviceUuid") val deviceUuid: String?
)
