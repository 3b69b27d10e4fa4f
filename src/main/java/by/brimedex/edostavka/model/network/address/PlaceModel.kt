/*
 * Gson model of one locality entry, holding numbered id/name pairs, a full display name and a
 * rank.
 */
package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

data class PlaceModel(
    @SerializedName("address8Id") val address8Id: Long,
    @SerializedName("address8Name") val address8Name: String,
    @SerializedName("address7Id") val address7Id: Long,
    @SerializedName("address7Name") val address7Name: String,
    @SerializedName("address6Id") val address6Id: Long,
    @SerializedName("address5Id") val address5Id: Long,
    @SerializedName("address5Name") val address5Name: String,
    @SerializedName("addressNameFull") val addressNameFull: String,
    @SerializedName("rank") val rank: Int
) {
    /**
     * Code that renders the object through toString sees only addressNameFull, not the data-class
     * field dump.
     */
    override fun toString(): String = addressNameFull
}
