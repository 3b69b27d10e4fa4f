/*
 * Holds one basket product as deserialized by Gson from the network response, and builds its
 * display badges from it. The `tags` getter makes a new list on every read, placing a red discount
 * badge first and then the server-supplied `icons`.
 */
package by.brimedex.edostavka.model.network.basket

import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.model.network.LegalInfoModel
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.QuantityInfoModel
import by.brimedex.edostavka.model.network.RestInformationModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel.IconModel

import com.google.gson.annotations.SerializedName

/**
 * The mutable flags `isFavorite`, `isPacket` and `isAdult` can be changed in place after parsing,
 * while all other fields are read-only.
 */
data class BasketProductModel(
    @SerializedName("productId")    val productId: Long,
    @SerializedName("productName")  val productName: String,
    @SerializedName("soldByWeight") val soldByWeight: Boolean,
    @SerializedName("images")       val imageUrl: List<String>,
    @SerializedName("isFavorite")   var isFavorite : Boolean,
    @SerializedName("isPacket")     var isPacket: Boolean,
    @SerializedName("isAdult")      var isAdult: Boolean,
    @SerializedName("inCompare")    val inCompare: Boolean,
    @SerializedName("isInstallment") val isInstallment: Boolean,
    @SerializedName("valueResult")  val valueResult: ValueResultModel?,
    @SerializedName("optDiscounts") val optDiscounts: List<OptDiscountsModel>?,
    @SerializedName("restInformation") val restInformation: RestInformationModel,
    @SerializedName("rating")       val rating: ProductListingModel.RatingModel?,
    @SerializedName("quantityInfo") val quantityInfo: QuantityInfoModel,
    @SerializedName("legalInfo")    val legalInfo: LegalInfoModel?,
    @SerializedName("icons")        val icons: List<ProductListingModel.IconModel>?,
    @SerializedName("measureInfo")  val measureInfo: String,
) {
    val tags: List<ProductListingModel.IconModel> get() {
        val list: MutableList<ProductListingModel.IconModel> = ArrayList<IconModel>()

        // A missing `valueResult`, a null discount or a discount of exactly 0.0 adds no badge.
        valueResult?.discount?.let {
            if (it != 0.0) {
                // The label puts a minus sign before the formatted discount and a percent sign
                // after it.
                list.add(IconModel("-" + it.getStringFormat() + "%", "#FF3B30", null))
            }
        }

        // Null `icons` adds nothing, so the result can be empty but never null.
        icons?.let { list.addAll(it) }

        return list
    }
}
