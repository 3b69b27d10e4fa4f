/*
 * Holds one purchased line of a receipt with its unit price, quantity, final price and discount;
 * Gson fills it by the serialized names and it can travel between Android components as a
 * Parcelable.
 */
package by.brimedex.edostavka.model.network.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsModel(
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("finalPrice") val finalPrice: Double,
    @SerializedName("discountSum") val discountSum: Double
): Parcelable
