/*
 * Describes a payment group decoded from JSON together with its nested payment types, and carries
 * it between Android components as a Parcel. The JSON field isMain is stored as isSelected.
 * writeToParcel writes the scalar fields in a fixed order, then a count, then each payment type.
 * The Parcel constructor reads everything back in exactly that order.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentGroupModel(
        @SerializedName("paymentGroupId")
        val paymentGroupId: Long,
        @SerializedName("paymentGroupNameWeb")
        val paymentGroupNameWeb: String,
        @SerializedName("isMain")
        val isSelected: Boolean,
        @SerializedName("paymentGroupType")
        val paymentGroupType: String,
        @SerializedName("priority") val priority: Int,
        @SerializedName("whatToDo") val whatToDo: String,
        @SerializedName("paymentTypes")
        val paymentTypes: List<PaymentTypeModel>
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readLong(),
			parcel.readString()!!,
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString()!!,
			mutableListOf<PaymentTypeModel>().apply {
				// The count written before the items says how many PaymentTypeModel entries
				// follow, so count 2 reads two entries and count 0 leaves the list empty.
				val count = parcel.readInt()
				for(i in 0 until count) add(PaymentTypeModel.createFromParcel(parcel))
			}
	)
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(paymentGroupId)
		parcel.writeString(paymentGroupNameWeb)
		parcel.writeInt(if(isSelected) 1 else 0)
		parcel.writeString(paymentGroupType)
		parcel.writeInt(priority)
		parcel.writeString(whatToDo)
		parcel.writeInt(paymentTypes.size)
		// Each payment type writes itself right after the count, so its own reader must consume
		// exactly what it wrote for the next field to line up.
		paymentTypes.forEach { it.writeToParcel(parcel, flags) }
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<PaymentGroupModel> {
		override fun createFromParcel(parcel: Parcel): PaymentGroupModel {
			return PaymentGroupModel(parcel)
		}
		
		override fun newArray(size: Int): Array<PaymentGroupModel?> {
			return arrayOfNulls(size)
		}
	}
}
