/*
 * Gson model of one promocode entry, whose status arrives three ways at once: display name,
 * numeric id and color string.
 */
package by.brimedex.edostavka.model.network.promo_code

import com.google.gson.annotations.SerializedName

data class PromoCodeModel(
    @SerializedName("promoCodeName")
    val promoCodeName: String,
    @SerializedName("promoCodeStatusName")
    val promoCodeStatusName: String,
    @SerializedName("promoCodeStatusId")
    val promoCodeStatusId: Int,
    @SerializedName("promoCodeStatusColor")
    val promoCodeStatusColor: String,
    @SerializedName("expirationDate")
    val expirationDate: Long,
    @SerializedName("orderNumber")
    val orderNumber: Long?,
    @SerializedName("comment")
    val comment: String
)
