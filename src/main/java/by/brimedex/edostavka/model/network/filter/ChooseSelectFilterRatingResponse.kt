/*
 * Holds a rating filter entry made of an id, a label and a star count. Gson reads it from JSON,
 * and it travels between Android components as a Parcelable written and read in the order id,
 * name, star.
 */
package by.brimedex.edostavka.model.network.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChooseSelectFilterRatingResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("star")
    val star: Int
) : Parcelable {
    /**
     * Throws if the name slot holds null, which writeToParcel never writes because name is
     * non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(star)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ChooseSelectFilterRatingResponse> {
        override fun createFromParcel(parcel: Parcel): ChooseSelectFilterRatingResponse {
            return ChooseSelectFilterRatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChooseSelectFilterRatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
