/*
 * Holds one bulk-price tier: a unit price that applies from a starting quantity. It is decoded
 * from JSON by Gson, passed between Android components as a Parcel, and shown as a short price
 * label.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptDiscountsModel(
        @SerializedName("quantityStart") val quantityStart: Int,
        @SerializedName("priceN") val priceN: Double
) : Parcelable {
	/**
	 * Reads the int and then the double, in the same order writeToParcel writes them; changing one
	 * side alone misaligns the read.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readDouble()) {
	}
	
	override fun toString(): String {
		// Formats the price to two decimals in the default locale, so with a dot separator priceN
		// 12.5 and quantityStart 10 give "12.50 р. за 10 шт".
		return String.format("%.2f р. за %d шт", priceN, quantityStart);
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(quantityStart)
		parcel.writeDouble(priceN)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<OptDiscountsModel> {
		override fun createFromParcel(parcel: Parcel): OptDiscountsModel {
			return OptDiscountsModel(parcel)
		}
		
		override fun newArray(size: Int): Array<OptDiscountsModel?> {
			return arrayOfNulls(size)
		}
	}
}
