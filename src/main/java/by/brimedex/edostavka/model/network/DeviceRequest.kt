/*
 * Sends the push token to the server under the JSON key googleToken.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class DeviceRequest(@SerializedName("googleToken") val pushToken: String?)
