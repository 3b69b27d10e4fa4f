/*
 * Wraps a listing product together with per-item display state: the chosen count, its delivery
 * limit, a discount position and precomputed styled text.
 */
package by.brimedex.edostavka.model.network.product

import android.text.SpannableString

import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.gson.annotations.SerializedName

data class ProductHorizontalModel(
    @SerializedName("product")
    val productModel: ProductListingModel,
    @SerializedName("isAdultStatusUser")
    var isAdultStatusUser: Boolean = false,
    @SerializedName("currentNumber")
    var currentNumber: Int,
    @SerializedName("deliveryCountMaxNumber")
    var deliveryCountMaxNumber: Int,
    @SerializedName("optDiscountsPosition")
    var optDiscountsPosition: Int?,
    @SerializedName("oldPriceUnit")
    var oldPriceUnit: String?,
    @SerializedName("iconItems")
    var iconItems: List<ProductListingModel.IconModel>
) {
    /**
     * Properties declared in the body are left out of the data class's equals, hashCode and
     * toString, and copy() resets them to these initial values.
     */
    var priceSpannable: SpannableString? = null
    var ratingAndCountrySpannable: SpannableString? = null
    var isSpinnerClickable: Boolean = true
}
