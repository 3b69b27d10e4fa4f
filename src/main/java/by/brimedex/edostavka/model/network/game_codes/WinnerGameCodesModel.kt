/*
 * Holds one prize-winner record parsed by Gson; being Parcelable, it can be placed in a Bundle or
 * Intent extras.
 */
package by.brimedex.edostavka.model.network.game_codes

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class WinnerGameCodesModel (
    @SerializedName("prizeId")
    val prizeId: Int,
    @SerializedName("winner")
    val winner: String,
    @SerializedName("gamePrizeDescription")
    val gamePrizeDescription: String
): Parcelable
