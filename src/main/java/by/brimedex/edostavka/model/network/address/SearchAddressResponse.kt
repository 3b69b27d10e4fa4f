/*
 * Gson wrapper for an address search result; only the matched address's address1Id is mapped.
 */
package by.brimedex.edostavka.model.network.address

import com.google.gson.annotations.SerializedName

data class SearchAddressResponse(
    @SerializedName("address")
    val address: AddressModel
) {
    data class AddressModel(
        @SerializedName("address1Id")
        val address1Id: Long
    )
}
