/*
 * Holds one delivery type and its list of delivery slots. Gson reads it from JSON by the
 * SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * writes the type, then the slot count, then each slot. The private Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableDeliveryTimeModel(
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("availableSlots")
    val availableSlots: List<AvailableSlotModel>
) : Parcelable {
    /**
     * List(size) calls createFromParcel once per index, in order, from the same Parcel; a count of
     * 0 gives an empty list.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        List(source.readInt()) { AvailableSlotModel.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(deliveryType)
        writeInt(availableSlots.size)
        for (model in availableSlots) {
            model.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AvailableDeliveryTimeModel> {
        override fun createFromParcel(source: Parcel): AvailableDeliveryTimeModel =
            AvailableDeliveryTimeModel(source)

        override fun newArray(size: Int): Array<AvailableDeliveryTimeModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableDeliveryTimeModel> = Creator()
    }
}
