/*
 * One recipe ingredient as parsed by Gson. Parcelize makes it Parcelable, so it can be passed in a
 * Bundle.
 */
package by.brimedex.edostavka.model.network.recipe

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("marketIngredient")
    val marketIngredient: MarketIngredientModel
) : Parcelable
