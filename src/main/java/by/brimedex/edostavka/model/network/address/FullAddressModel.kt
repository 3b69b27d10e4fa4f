/*
 * Holds a Gson-parsed address made of a nested locality, a street and numbered id/name pairs, and
 * renders it as display text. Both renderers start from the locality's address5Name and the
 * street's address4Name, then append only the non-blank name parts.
 */
package by.brimedex.edostavka.model.network.address

import by.brimedex.edostavka.model.network.StreetModel
import com.google.gson.annotations.SerializedName

data class FullAddressModel(
    @SerializedName("locality") val locality: LocalityModel,
    @SerializedName("street") val street: StreetModel,
    @SerializedName("address3Id") val address3Id: Long,
    @SerializedName("address2Id") val address2Id: Long,
    @SerializedName("address1Id") val address1Id: Long,
    @SerializedName("address3Name") val address3Name: String,
    @SerializedName("address2Name") val address2Name: String,
    @SerializedName("address1Name") val address1Name: String,
    @SerializedName("address5IdStatus") val address5IdStatus: Long,
    @SerializedName("porch") val porch: String,
    @SerializedName("floorx") val floorx: String

) {
    /**
     * Locality block nested in the address JSON; of its fields, only address5Name feeds the
     * rendered strings.
     */
    data class LocalityModel(
        @SerializedName("address8Id") val address8Id: Long,
        @SerializedName("address8Name") val address8Name: String,
        @SerializedName("address7Id") val address7Id: Long,
        @SerializedName("address7Name") val address7Name: String,
        @SerializedName("address6Id") val address6Id: Long,
        @SerializedName("address6Name") val address6Name: String,
        @SerializedName("address5Id") val address5Id: Long,
        @SerializedName("address5Name") val address5Name: String,
        @SerializedName("addressNameFull") val addressNameFull: String
    )

    /**
     * Appends labeled parts in the fixed order address3Name, address2Name, address1Name and skips
     * any blank one. For example, locality "X", street "Y", address3Name "5" and the other names
     * blank gives "X, Y, д. 5".
     */
    fun getFullAddress(): String {
        var addressFull = "${locality.address5Name}, ${street.address4Name}"
        if (address3Name.isNotBlank()) {
            addressFull += ", д. $address3Name"
        }
        if (address2Name.isNotBlank()) {
            addressFull += " ,к. $address2Name"
        }
        if (address1Name.isNotBlank()) {
            addressFull += " ,кв. $address1Name"
        }
        return addressFull
    }

    /**
     * Recomputed on every read. It starts the same way and has the same address3Name step as
     * getFullAddress, but it never appends address1Name.
     */
    val profileAddress: String get() {
        var addressFull = "${locality.address5Name}, ${street.address4Name}"
        if (address3Name.isNotBlank()) {
            addressFull += ", д. $address3Name"
        }
        if (address2Name.isNotBlank()) {
            addressFull += ", к. $address2Name"
        }
        return addressFull
    }
}
