/*
 * Holds checkout contact and address fields parsed by Gson, with two derived display strings.
 * fullAddress joins the address parts into one line, and fullName joins two name parts and the
 * phone. Both getters rebuild their string on each access. They do not use address6Name, floorx,
 * warehouseName, email or comment.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import com.google.gson.annotations.SerializedName

data class CheckoutDeliveryAddressModel(
    @SerializedName("address6Name")
    val address6Name: String,
    @SerializedName("address5Name")
    val address5Name: String,
    @SerializedName("address4Name")
    val address4Name: String,
    @SerializedName("address3Name")
    val address3Name: String,
    @SerializedName("address2Name")
    val address2Name: String,
    @SerializedName("porch")
    val porch: String,
    @SerializedName("floorx")
    val floorx: String,
    @SerializedName("address1Name")
    val address1Name: String,
    @SerializedName("warehouseName")
    val warehouseName: String,
    @SerializedName("name1")
    val name1: String,
    @SerializedName("name2")
    val name2: String,
    @SerializedName("name3")
    val name3: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("comment")
    val comment: String
) {
    val fullAddress: String
        get() {
            // address5Name and address4Name are always included, even when blank. The later parts
            // are added only if not blank. For example, "X", "Y", "5", "", porch "2", "" gives "X,
            // Y, д. 5 ,п. 2".
            var s = "$address5Name, $address4Name"

            if (address3Name.isNotBlank()) s += ", д. $address3Name"
            if (address2Name.isNotBlank()) s += " ,к. $address2Name"
            if (porch.isNotBlank()) s += " ,п. $porch"
            if (address1Name.isNotBlank()) s += " ,кв. $address1Name"

            return s
        }

    val fullName: String
        get() = "$name2 $name1, $phone"
}
