/*
 * Holds a street as read by Gson: two address ids, a clean name and a display name, a status and
 * coordinates.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class StreetModel(
    @SerializedName("address4Id") val address4Id: Long,
    @SerializedName("address5Id") val address5Id: Long,
    @SerializedName("address4NameClean") val address4NameClean: String,
    @SerializedName("address4Name") val address4Name: String,
    @SerializedName("status") val status: String,
    @SerializedName("latitude") val latitude: Float,
    @SerializedName("longitude") val longitude: Float
) {
    /**
     * Returns only address4Name, so string conversion shows the street name instead of every
     * field.
     */
    override fun toString(): String {
        return address4Name
    }
}
