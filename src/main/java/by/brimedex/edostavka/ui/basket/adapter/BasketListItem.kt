/*
 * Defines the closed set of row models for the basket list: header, totals, lucky-game and
 * luck-goods blocks, forgotten products, packaging choice, address and recipient, product rows and
 * unavailable-product rows. Every row exposes a Long id. Single rows get fixed defaults counted
 * down from Long.MAX_VALUE, while product rows take their id from the caller. Several rows carry
 * var fields (expand state, package flag, quantity, last-row flag) that can change after the row
 * is built. Data-class equality compares all constructor values, including those vars.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.text.SpannableString
import by.brimedex.edostavka.model.network.address.RecipientModel
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.model.network.basket.GoodsOfLuckModel
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel

sealed class BasketListItem {
    /**
     * Default ids use a distinct offset from Long.MAX_VALUE for each single row, so two single
     * rows never collide by default. Product ids must stay clear of that top range.
     */
    abstract val id: Long

    /**
     * Takes Long.MAX_VALUE itself, offset 0.
     */
    data class HeaderItem(
        val deliverySum: Double,
        val needSum: Double,
        val freeDeliverySumm: Double,
        val restTimeEnd: Long,
        val currentTime: Long,
        override val id: Long = Long.MAX_VALUE
    ) : BasketListItem()

    data class AmountInCartItem(
        val basketSummFull: Double,
        val discountSumm: Double,
        val deliverySum: Double,
        val basketWithDeliverySumm: Double,
        override val id: Long = Long.MAX_VALUE - 6
    ) : BasketListItem()

    /**
     * The title and isExpand fields are mutable, and this block starts expanded by default.
     */
    data class ELuckyItem(
        val image: String,
        var title: String,
        val gameSum: Double,
        val buttonAction: ActionUrlModel?,
        val info: String,
        val description: String,
        val additionalText: String,
        var isExpand: Boolean = true,
        override val id: Long = Long.MAX_VALUE - 7
    ) : BasketListItem()

    /**
     * Unlike ELuckyItem, this block starts collapsed (isExpand = false). The partner sums and
     * names are nullable, while the usual sum and total are not.
     */
    data class LuckInAdditionItem(
        val isAuthUser: Boolean,
        val discountCardInfo: DiscountCardValidationModel?,
        val goodsOfLuck: List<GoodsOfLuckModel>,
        val goodsOfLuckTotal: Float,
        val usualGoodsOfLuckSum: Float,
        val goodsOfLuckFirstPartnerSum: Float?,
        val goodsOfLuckSecondPartnerSum: Float?,
        val luckProductsTitle: String,
        val goodsOfLuckFirstPartnerName: String?,
        val goodsOfLuckSecondPartnerName: String?,
        val addNedLuckProductTitle: String,
        val buttonAction: ActionUrlModel?,
        var isExpand: Boolean = false,
        override val id: Long = Long.MAX_VALUE - 8
    ) : BasketListItem()

    data class ForgottenProductItem(
        val products: List<ProductHorizontalModel>,
        override val id: Long = Long.MAX_VALUE - 9
    ) : BasketListItem()

    data class NeedPackageItem(
        var isNeedPackage: Boolean = false,
        override val id: Long = Long.MAX_VALUE - 5
    ) : BasketListItem()

    data class BackOnSaleProductsItem(
        val productsSize: Int,
        override val id: Long = Long.MAX_VALUE - 3
    ) : BasketListItem()

    data class AddressAndRecipientItem(
        val recipientModel: RecipientModel,
        val isAuthUser: Boolean,
        override val id: Long = Long.MAX_VALUE - 4
    ) : BasketListItem()

    /**
     * The id comes from the caller. quantityInBasket is a var, so the count can change on the
     * existing row. isLastProduct defaults to false and must be set by whoever builds the list.
     */
    data class ProductItem(
        override val id: Long,
        val productModel: BasketProductModel,
        val productFullName: SpannableString,
        val tags: List<ProductListingModel.IconModel>,
        val isBackOnSaleProduct: Boolean,
        val deliveryCountMaxNumber: Int,
        var quantityInBasket: Int,
        var isLastProduct: Boolean = false
    ) : BasketListItem()

    /**
     * Mirrors ProductItem, but with a fixed currentNumber in place of a mutable quantity and
     * delivery maximum.
     */
    data class PackageProductItem(
        override val id: Long,
        val productModel: BasketProductModel,
        val productFullName: SpannableString,
        val tags: List<ProductListingModel.IconModel>,
        val isBackOnSaleProduct: Boolean,
        val currentNumber: Int,
        var isLastProduct: Boolean = false
    ) : BasketListItem()

    data class NotAvailableProductsHeaderItem(
        val productsSize: Int,
        override val id: Long = Long.MAX_VALUE - 1
    ) : BasketListItem()

    /**
     * The id is declared last with no default. To keep the isLastProduct default, callers must
     * pass id by name.
     */
    data class NotAvailableProductItem(
        val productModel: BasketProductModel,
        val productFullName: SpannableString,
        var isLastProduct: Boolean = false,
        override val id: Long
    ) : BasketListItem()
}
