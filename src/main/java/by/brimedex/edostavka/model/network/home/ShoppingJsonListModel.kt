/*
 * Represents one shopping-list entry parsed by Gson and makes it Parcelable. writeToParcel writes
 * its three strings and then its numeric id, and createFromParcel mirrors that order exactly.
 */
package by.brimedex.edostavka.model.network.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Элемент списка покупок
 */
data class ShoppingJsonListModel(
        @SerializedName(value="name")
        val name: String,
        @SerializedName(value="count")
        val count: String,
        @SerializedName(value="idBlueTree")
        val idBlueTree: String,
        @SerializedName(value="id")
        val id: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(count)
        parcel.writeString(idBlueTree)
        // The long id is written last, so the reader must consume all three strings before calling
        // readLong, or every value would be misread.
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingJsonListModel> {
            override fun createFromParcel(parcel: Parcel): ShoppingJsonListModel {
                // Each !! turns a null string read from the parcel into a NullPointerException,
                // because these fields are non-null.
                return ShoppingJsonListModel(
                        parcel.readString()!!, //name
                        parcel.readString()!!, //count
                        parcel.readString()!!, //idBlueTree
                        parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ShoppingJsonListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
