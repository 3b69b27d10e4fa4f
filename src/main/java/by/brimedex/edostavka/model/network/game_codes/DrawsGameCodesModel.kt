/*
 * Carries one draw with its prizes and optional winners, read from JSON by Gson and sent through
 * Android Parcels. writeToParcel and the Parcel constructor must keep the same field order.
 */
package by.brimedex.edostavka.model.network.game_codes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class DrawsGameCodesModel(
        @SerializedName("drawTitle")
        val drawTitle: String,
        @SerializedName("gamePrizeDescription")
        val gamePrizeDescription: List<String>,
        @SerializedName("drawDate")
        val drawDate: Long,
        @SerializedName("winners")
        val winners: List<WinnerGameCodesModel>?
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; the !! throw if a null string or list was
     * written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readLong(),
            // Presence flag, then the element count and the elements themselves
            if (parcel.readInt() == 0) {
                null
            } else {
                // Each winner is read by WinnerGameCodesModel's CREATOR, so it must consume
                // exactly what model.writeToParcel wrote.
                List(parcel.readInt()) { parcelableCreator<WinnerGameCodesModel>().createFromParcel(parcel) }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drawTitle)
        parcel.writeStringList(gamePrizeDescription)
        parcel.writeLong(drawDate)
        // A null list writes only 0, so an empty list (1, then 0) stays distinct from null after a
        // round trip.
        if (winners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(winners.size)
            for (model in winners) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawsGameCodesModel> {
        override fun createFromParcel(parcel: Parcel): DrawsGameCodesModel {
            return DrawsGameCodesModel(parcel)
        }

        override fun newArray(size: Int): Array<DrawsGameCodesModel?> {
            return arrayOfNulls(size)
        }
    }
}
