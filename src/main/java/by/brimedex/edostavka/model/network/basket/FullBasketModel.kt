/*
 * Bundles the basket response, a header response, two user flags and a list of basket list items
 * for the adapter, each read from its snake_case JSON key.
 */
package by.brimedex.edostavka.model.network.basket

import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem

import com.google.gson.annotations.SerializedName

data class FullBasketModel(
    @SerializedName("basket")
    val basket: BasketResponse,
    @SerializedName("header_response")
    val headerResponse: HeaderResponse,
    @SerializedName("is_adult_user")
    val isAdultUser: Boolean,
    @SerializedName("is_authorization_user")
    val isAuthorizationUser:Boolean,
    @SerializedName("items")
    val items: List<BasketListItem>,
)
