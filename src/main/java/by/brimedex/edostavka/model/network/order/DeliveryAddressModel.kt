/*
 * Gson-mapped delivery address whose fullAddress property joins address4Name with the house,
 * block, porch and apartment fields into one display line.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

/**
 * Модель адреса доставки
 */
data class DeliveryAddressModel(
    @SerializedName("address6Name") val address6Name: String,
    @SerializedName("address5Name") val address5Name: String,
    @SerializedName("address4Name") val address4Name: String,
    @SerializedName("address3Name") val address3Name: String, //дом
    @SerializedName("address2Name") val address2Name: String, //корпус
    @SerializedName("porch") val porch: String,               //подъезд
    @SerializedName("floorx") val floorx: String,
    @SerializedName("address1Name") val address1Name: String, //квартира
    @SerializedName("warehouseName") val warehouseName: String
) {
    /**
     * Rebuilt on each read; address6Name, address5Name, floorx and warehouseName never take part.
     */
    val fullAddress: String
        get() = this.run {
            // address4Name always comes first, even when blank; each later part is added only if
            // not blank. Example: "Lenina", house "5", block "", porch "2", apartment "10" gives
            // "Lenina, д. 5 ,п. 2 ,кв. 10".
            var adr = address4Name
            if (address3Name.isNotBlank())
                adr += ", д. $address3Name"
            if (address2Name.isNotBlank())
                adr += " ,к. $address2Name"
            if (porch.isNotBlank())
                adr += " ,п. $porch"
            if (address1Name.isNotBlank())
                adr += " ,кв. $address1Name"
            adr
        }
}
