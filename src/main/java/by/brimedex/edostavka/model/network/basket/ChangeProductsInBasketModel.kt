/*
 * Carries one product's identity, display text, image, price, measure and reason alongside its
 * basket quantities.
 */
package by.brimedex.edostavka.model.network.basket

import android.text.SpannableString

import by.brimedex.edostavka.model.network.PriceModel

import com.google.gson.annotations.SerializedName

/**
 * Only the two quantity properties are var, so the current quantity can change while the earlier
 * one is held beside it.
 */
data class ChangeProductsInBasketModel(
    val productId: Long,
    val productFullName: SpannableString,
    val isFavorite: Boolean,
    val imageUrl: String,
    val productName: String,
    val measureInfo: String,
    @SerializedName("price")
    val price: PriceModel?,
    @SerializedName("quantityInBasket")
    var quantityInBasket: Float?,
    @SerializedName("quantityInBasket")
    var oldQuantityInBasket: Float?,
    @SerializedName("measure")
    val measure: String,
    @SerializedName("reason")
    val reason: String,
)
