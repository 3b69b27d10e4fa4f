/*
 * Holds one delivery recipient's address parts and contact data, mapped from JSON keys by Gson and
 * passed between Android components as a Parcelable. The computed properties build display text
 * from these fields: two address lines of different length, and a name-and-phone line.
 * writeToParcel and CREATOR.createFromParcel form a pair that must keep the same field order. Each
 * nullable Long is preceded by an int flag, 1 when present and 0 when null.
 */
package by.brimedex.edostavka.model.network.address

import android.os.Parcel
import android.os.Parcelable
import by.brimedex.edostavka.extensions.getPhoneFormat
import com.google.gson.annotations.SerializedName

data class RecipientModel (
    @SerializedName("recipientId")
    val recipientId: Long? = 0,

    @SerializedName("recipientType")
    val recipientType: Int = 0,

    @SerializedName("address1Id")
    val address1Id: Long = 0,

    @SerializedName("pickupWarehouseId")
    val pickupWarehouseId: Long? = 0,

    @SerializedName("address6Name")
    val address6Name: String = "",

    @SerializedName("address5Name")
    val address5Name: String = "",

    @SerializedName("address4Name")
    val address4Name: String = "",

    @SerializedName("address3Name")
    val address3Name: String = "",

    @SerializedName("address2Name")
    val address2Name: String = "",

    @SerializedName("porch")
    val porch: String = "",

    @SerializedName("floorx")
    val floorx: String = "",

    @SerializedName("address1Name")
    val address1Name: String = "",

    @SerializedName("name1")
    val name1: String = "",

    @SerializedName("name2")
    val name2: String = "",

    @SerializedName("name3")
    val name3: String = "",

    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("email")
    val email: String = "",

    @SerializedName("comment")
    val comment: String = "",

    // Not written to the parcel; restored as false
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * The city and street prefix is always joined with ", ", even when either part is blank. The
     * labelled parts are added only when non-blank. Example: "A", "B", address3Name "5", porch "2"
     * gives "A, B, д. 5 ,п. 2".
     */
    val fullAddress: String get() {
        var address = address5Name + ", " + address4Name

        if (address3Name.isNotBlank()) {
            address = "$address, д. $address3Name"
        }
        if (address2Name.isNotBlank()) {
            address = "$address ,к. $address2Name"
        }
        if (porch.isNotBlank()) {
            address = "$address ,п. $porch"
        }
        if (address1Name.isNotBlank()) {
            address = "$address ,кв. $address1Name"
        }

        return address
    }

    /**
     * Uses the same prefix and building parts as fullAddress but leaves out the porch and flat.
     */
    val profileAddress: String get() {
        var address = address5Name + ", " + address4Name

        if (address3Name.isNotBlank()) {
            address = "$address, д. $address3Name"
        }
        if (address2Name.isNotBlank()) {
            address = "$address ,к. $address2Name"
        }

        return address
    }

    /**
     * Only name2 is used; name1 and name3 never appear in this text.
     */
    val fullRecipient: String
        get() = "$name2, ${phone.getPhoneFormat()}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipientModel> = object :
            Parcelable.Creator<RecipientModel> {

            // Reads values in exactly the order writeToParcel writes them. A flag int of 0
            // restores the id as null. isSelected is not passed, so it takes its default.
            override fun createFromParcel(parcel: Parcel): RecipientModel {
                return RecipientModel(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String
                )
            }

            // Supplies an empty typed array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<RecipientModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change createFromParcel in the same way, or
     * later values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recipientId != null) {
            parcel.writeInt(1)
            parcel.writeLong(recipientId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(recipientType)
        parcel.writeLong(address1Id)
        if (pickupWarehouseId != null) {
            parcel.writeInt(1)
            parcel.writeLong(pickupWarehouseId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(address6Name)
        parcel.writeString(address5Name)
        parcel.writeString(address4Name)
        parcel.writeString(address3Name)
        parcel.writeString(address2Name)
        parcel.writeString(porch)
        parcel.writeString(floorx)
        parcel.writeString(address1Name)
        parcel.writeString(name1)
        parcel.writeString(name2)
        parcel.writeString(name3)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(comment)
    }
}
