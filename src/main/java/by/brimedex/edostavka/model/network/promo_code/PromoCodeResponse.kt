/*
 * Gson wrapper whose JSON field promocodes deserializes into a list of PromoCodeModel entries.
 */
package by.brimedex.edostavka.model.network.promo_code

import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(
    @SerializedName("promocodes")
    val promocodes: List<PromoCodeModel>
)
