/*
 * Describes one delivery slot: its id, cost, date, start and stop times, plus a display title and
 * a delivery type. Only the first five fields have SerializedName keys. timeTitle and deliveryType
 * are var, so other code can set them after parsing. Parceling writes and reads the seven fields
 * in one fixed order.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any field
 * missing from the JSON keeps its default.
 */
data class AvailableSlotModel(
    @SerializedName("deliverySlotId")
    val deliverySlotId: Long = 0,
    @SerializedName("deliveryCost")
    val deliveryCost: Float = 0f,
    @SerializedName("deliveryDate")
    val deliveryDate: Long = 0,
    @SerializedName("deliveryTimeStart")
    val deliveryTimeStart: Long = 0,
    @SerializedName("deliveryTimeStop")
    val deliveryTimeStop: Long = 0,
    var timeTitle: String = "",
    var deliveryType: Int = 0
) : Parcelable {
    /**
     * Reads long, float, three longs, string, int, in exactly the order writeToParcel writes them;
     * any mismatch would shift every later field.
     */
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readFloat(),
        source.readLong(),
        source.readLong(),
        source.readLong(),
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(deliverySlotId)
        writeFloat(deliveryCost)
        writeLong(deliveryDate)
        writeLong(deliveryTimeStart)
        writeLong(deliveryTimeStop)
        writeString(timeTitle)
        writeInt(deliveryType)
    }

    class Creator : Parcelable.Creator<AvailableSlotModel> {
        override fun createFromParcel(source: Parcel): AvailableSlotModel =
            AvailableSlotModel(source)

        override fun newArray(size: Int): Array<AvailableSlotModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableSlotModel> = Creator()
    }
}
