/*
 * Gson-mapped promotion attached to a preorder: its name, two gradient colour strings, a
 * uniqueness flag and the checkout product models it covers.
 */
package by.brimedex.edostavka.model.network.preorder

import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel

import com.google.gson.annotations.SerializedName

data class PreorderActionProductResponse(
    @SerializedName("actionName")
    val actionName: String,
    @SerializedName("gradientColorLeft")
    val gradientColorLeft: String,
    @SerializedName("gradienColorRight")
    val gradienColorRight: String,
    @SerializedName("isUniq")
    val isUniq: Boolean,
    @SerializedName("products")
    val products: List<CheckoutOrderModel.SamplingGoodsModel.ProductModel>
)
