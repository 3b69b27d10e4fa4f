/*
 * Holds a minimum and maximum price that Gson fills from the "priceMin" and "priceMax" keys and
 * that passes through a Parcel as two floats. priceTitle turns the pair into a Russian range
 * label.
 */
package by.brimedex.edostavka.model.network.listing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

data class PriceModel(@SerializedName("priceMin")
                      var priceMin: Float,
                      @SerializedName("priceMax")
                      var priceMax: Float): Parcelable {
    /**
     * Reads priceMin then priceMax, the same order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(priceMin)
        out.writeFloat(priceMax)
    }

    val priceTitle: String get() {
        // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 5 and 12.5
        // give "от 5 р. - до 12.5 р.". The decimal separator follows the default locale.
        val decimalFormat = DecimalFormat("0.##")
        return "от " + decimalFormat.format(priceMin) + " р. - до " + decimalFormat.format(priceMax) + " р."
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel): PriceModel {
            return PriceModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceModel?> {
            return arrayOfNulls(size)
        }
    }

}
