/*
 * Holds one chosen filter value for a property: the ids of the selected values and an optional
 * min, max and single float. It is serialized for Gson and for Parcel. The parcel layout is the
 * id, then a count and that many longs, then three flag-prefixed floats in min, max, float order.
 * createFromParcel reads the same layout back by evaluating its named arguments in the order they
 * are written.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterParamModel(
    @SerializedName("propertyId") val propertyId: Long,
    @SerializedName("propertyValueIds") val propertyValueIds: List<Long>,
    @SerializedName("propertyValueMin") var propertyValueMin: Float?,
    @SerializedName("propertyValueMax") var propertyValueMax: Float?,
    @SerializedName("propertyValueFloat") var propertyValueFloat: Float? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(propertyId)
        parcel.writeInt(propertyValueIds.size)
        propertyValueIds.forEach { parcel.writeLong(it) }
        // The float fields are mutable, so Kotlin cannot smart-cast them after the null check.
        // That is why !! is used below. For min null and max 5f, the parcel gets 0, then 1 and
        // 5.0.
        if (propertyValueMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueMin!!)
        }
        if (propertyValueMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueMax!!)
        }
        if (propertyValueFloat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(propertyValueFloat!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterParamModel> {
        override fun createFromParcel(parcel: Parcel): FilterParamModel {
            // Kotlin evaluates call arguments in the order they are written, so this argument
            // order is the parcel read order. Swapping two of them would shift every later read.
            return FilterParamModel(
                propertyId = parcel.readLong(),
                propertyValueIds = parcel.readInt().let { size ->
                    ArrayList<Long>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readLong())
                        }
                    }
                },
                propertyValueMin = if (parcel.readInt() == 0) null else parcel.readFloat(),
                propertyValueMax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                propertyValueFloat = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<FilterParamModel?> {
            return arrayOfNulls(size)
        }
    }

}
