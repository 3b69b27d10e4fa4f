/*
 * Carries a listing action's id, name and selection flag, parsed by Gson and passed between
 * Android components as a Parcelable.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActionModel(@SerializedName("id")
                       val id: Int,
                       @SerializedName("name")
                       val name: String,
                       var isSelected: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; isSelected travels as an int, 1 for
     * true and 0 for false.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionModel> {
            override fun createFromParcel(parcel: Parcel): ActionModel= ActionModel(parcel)

            override fun newArray(size: Int): Array<ActionModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
