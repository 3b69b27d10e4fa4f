/*
 * Models a tag with an id and a name that Gson reads from JSON. It crosses Android components as a
 * Parcelable through its hand-written writeToParcel and Creator.
 */
package by.brimedex.edostavka.model.network.action

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TagActionModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
): Parcelable {
    /**
     * Declared in the body, so it stays out of equals, hashCode, copy and the parcel. A restored
     * tag always starts unselected.
     */
    var isSelected: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TagActionModel> {
        override fun createFromParcel(source: Parcel) = TagActionModel(source.readInt(), source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<TagActionModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagActionModel> = Creator()
    }
}
