/*
 * The store product an ingredient links to, filled by Gson; Parcelize needs it Parcelable for
 * IngredientModel to parcel it.
 */
package by.brimedex.edostavka.model.network.recipe

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketIngredientModel(
    @SerializedName(
        "ingredientMarketId"
    )
    val ingredientMarketId: Long,
    @SerializedName(
        "ingredientMarketTitle"
    )
    val ingredientMarketTitle: String,
) : Parcelable
