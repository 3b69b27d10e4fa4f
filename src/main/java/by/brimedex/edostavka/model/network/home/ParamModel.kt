/*
 * Carries one nullable filter string parsed from JSON by Gson. It also passes that string between
 * Android components as a Parcelable, writing and reading it in the same single step.
 */
package by.brimedex.edostavka.model.network.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ParamModel (
        @SerializedName("filter")
        val filter: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filter)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParamModel> {
            override fun createFromParcel(parcel: Parcel): ParamModel {
                // A null written by writeString comes back as null here, which the nullable filter
                // accepts, so no check is needed.
                return ParamModel(parcel.readString())
            }

            override fun newArray(size: Int): Array<ParamModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
