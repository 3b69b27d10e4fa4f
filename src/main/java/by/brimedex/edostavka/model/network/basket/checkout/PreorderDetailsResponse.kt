/*
 * Holds the preorder listing that Gson fills from JSON through the SerializedName keys: a group
 * guid, head id, product count, result value and the product list. Each ProductModel nests its
 * price, discount icons and quantity info, and QuantityInfoModel turns the preorder quantity into
 * a step number computed on every read.
 */
package by.brimedex.edostavka.model.network.basket.checkout

import android.os.Parcelable
import by.brimedex.edostavka.model.network.PriceModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.round

/**
 * Модель данных для листинга с данными по предзаказу
 */
data class PreorderDetailsResponse(
    @SerializedName("preorderGroupGuid") val preorderGroupGuid: String,
    @SerializedName("preorderHeadId") val preorderHeadId: Long,
    @SerializedName("productsInOrder") val productsInOrder: Int,
    @SerializedName("valueResult") val valueResult: Double,
    @SerializedName("products") val products: List<ProductModel>
) {
    /**
     * One product row of the preorder, with its price and quantity in nested models.
     */
    data class ProductModel(
        @SerializedName("productId") val productId: Long,
        @SerializedName("marketingType") val marketingType: Int,
        @SerializedName("productName") val productName: String,
        @SerializedName("measureType") val measureType: String,
        @SerializedName("images") val images: List<String>,
        @SerializedName("packagingInfo") val packagingInfo: String,
        @SerializedName("soldByWeight") val soldByWeight: Boolean,
        @SerializedName("discountIcons") val discountIcons: List<DiscountIconsModel>,
        @SerializedName("restContractorPartyId") val restContractorPartyId: Int,
        @SerializedName("price") val price: PriceModel,
        @SerializedName("quantityInfo") val quantityInfo: QuantityInfoModel,
    ) {

        /**
         * Parcelable through kotlinx.parcelize so it can travel in a Bundle; with no
         * SerializedName keys, Gson would match its fields by property name.
         */
        @Parcelize
        data class IconPreorderModel(
            val iconName: String,
            val iconBackgroundColor: String,
            val iconTextColor: String,
            val iconStrokeColor: String
        ) : Parcelable

        data class DiscountIconsModel(
            @SerializedName("promoCodeApplied") val promoCodeApplied: Boolean,
            @SerializedName("actionName") val actionName: String,
            @SerializedName("marketingDescription") val marketingDescription: String
        )

        data class QuantityInfoModel(
            @SerializedName("quantityInPreorder") val quantityInPreorder: Float,
            @SerializedName("measure") val measure: String,
            @SerializedName("startOrderFrom") val startOrderFrom: Int,
            @SerializedName("division") val division: Int
        ) {
            /**
             * A zero quantity gives 0, and a quantity equal to startOrderFrom gives 1; for
             * example, quantity 5, start 1 and division 2 give q = 4, 4 / 2 = 2, result 3.
             */
            val currentNumber: Int get() {
                return if (quantityInPreorder == 0f)
                    0
                else {
                    // q is the amount ordered beyond the starting minimum, counted in steps of
                    // size division.
                    val q = quantityInPreorder - startOrderFrom
                    if (q == 0f) {
                        1
                    } else {
                        // kotlin.math.round sends ties to the even integer, so q = 1 with division
                        // 2 gives 0.5, rounds to 0, and the result is 1.
                        round(q / division).toInt() + 1
                    }
                }
            }
        }
    }
}
