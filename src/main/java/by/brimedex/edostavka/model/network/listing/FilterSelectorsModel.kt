/*
 * Holds one filter property from a listing response, mapped from JSON by Gson field names, and
 * makes it Parcelable so it can be passed between Android components. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Each nullable bound is preceded by an int
 * flag, and the value list is preceded by its count.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterSelectorsModel(
    @SerializedName("propertyType")
    val propertyType: String,
    @SerializedName("propertyId")
    val propertyId: Long,
    @SerializedName("propertyValueMax")
    val propertyValueMax: Float?,
    @SerializedName("propertyValueMin")
    val propertyValueMin: Float?,
    @SerializedName("propertyName")
    val propertyName: String,
    @SerializedName("isOpen")
    val isOpen: Boolean,
    @SerializedName("propertyValues")
    val propertyValues: List<PropertyValuesModel>
) : Parcelable {
    /**
     * Reading must mirror writeToParcel step for step; if a string in the parcel is null, the !!
     * throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<PropertyValuesModel>().apply {
            // the element count precedes the items in the parcel
            repeat(parcel.readInt())
            { this.add(PropertyValuesModel.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyType)
        parcel.writeLong(propertyId)
        // An int flag of 0 or 1 comes before each bound so that null survives the round trip. For
        // example, max null and min 2.5 write 0, then 1 and 2.5.
        if(propertyValueMax == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueMax)
        }
        if(propertyValueMin == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueMin)
        }
        parcel.writeString(propertyName)
        parcel.writeInt(if(isOpen) 1 else 0)
        // The count goes first so the constructor knows how many items to read back with repeat.
        parcel.writeInt(propertyValues.size)
        propertyValues.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSelectorsModel> {
        override fun createFromParcel(parcel: Parcel): FilterSelectorsModel {
            return FilterSelectorsModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterSelectorsModel?> {
            return arrayOfNulls(size)
        }
    }
}
