/*
 * Holds a delivery option as read by Gson and carried as a Parcelable: a time, a contractor party
 * id, a fractional maximum count, an availability flag and integer delivery type codes.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestInformationModel(
    @SerializedName("deliveryTime") val deliveryTime: Long,
    @SerializedName("restContractorPartyId") val restContractorPartyId: Long,
    @SerializedName("deliveryCountMax") val deliveryCountMax: Float,
    @SerializedName("isAvailable") val isAvailable: Boolean,
    @SerializedName("deliveryType") val deliveryType: MutableList<Int>
) : Parcelable
