/*
 * Carries one payment history entry, a title, a date kept as raw text and a Float price, and can
 * be passed in a Parcelable.
 */
package by.brimedex.edostavka.model.network.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryPaymentOrderModel (
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String,
    @SerializedName("price") val price: Float) : Parcelable
