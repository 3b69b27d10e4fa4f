/*
 * Holds a property id with its text value, filled by Gson from the serialized names and sent
 * between Android components as a Parcelable.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Модель значения свойства
 */
data class PropertyValuesModel(

    @SerializedName("propertyId")
    val propertyId: Long,
    @SerializedName("propertyValue")
    val propertyValue: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyValuesModel> =
            Creator()
    }

    class Creator : Parcelable.Creator<PropertyValuesModel> {
        /**
         * Reads the long and then the string, the same order writeToParcel writes them; a null
         * string read back throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = PropertyValuesModel(
            parcel.readLong(), parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PropertyValuesModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(propertyId)
            writeString(propertyValue)
        }
    }
}
