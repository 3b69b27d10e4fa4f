/*
 * Holds an address as four strings, each of which defaults to empty when the constructor call
 * leaves it out.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class TemporaryAddressModel(
    @SerializedName("city")
    val city: String = "",
    @SerializedName("street")
    val street: String = "",
    @SerializedName("house")
    val house: String = "",
    @SerializedName("frame")
    val frame: String = "",
)
