/*
 * Turns a basket response into the ordered rows of the basket screen and wraps them with the
 * response and user flags in a FullBasketModel. Rows are appended in a fixed order: delivery
 * header, available products, unavailable products, back-on-sale products, address, package
 * choice, totals, game banner, luck block and forgotten products. Before the forgotten-products
 * row is built, the basket quantities from the response are written into the forgotten product
 * objects passed to the constructor, so each transform call changes those shared objects.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getPriceSpannable
import by.brimedex.edostavka.extensions.getProductName
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * Holds the data that is not in the basket response: header settings, the forgotten products list,
 * whose items transform changes in place, the adult and authorization flags, and a Context used
 * for names, strings and spannables.
 */
class BasketMapper(
    private val headerResponse: HeaderResponse,
    private val forgottenProducts: List<ProductListingModel>,
    private val isAdultUser: Boolean,
    private val isAuthorizationUser: Boolean,
    private val context: Context
) :
    Mapper<BasketResponse, FullBasketModel> {

    /**
     * The luck row is appended on every call. Its three division sums are taken from the first
     * goodsOfLuck entry by type 1, 2 and 3, and only type 1 falls back to 0f. The text fields come
     * from the first block of type CART_GOOD_LUCK_INFO_BLOCK.
     */
    override fun transform(obj: BasketResponse): FullBasketModel {

        val items = mutableListOf<BasketListItem>()

        // The delivery header is added only when at least one product is available, so a basket
        // holding only unavailable products has no header.
        if (obj.availableProducts.isNotEmpty()) {
            items.add(
                BasketListItem.HeaderItem(
                    obj.deliverySum,
                    obj.needSum,
                    obj.freeDeliverySumm,
                    obj.restTimeEnd,
                    obj.currentTime
                )
            )
        }

        // position is 1-based, so the last flag is true only for the final item: with 3 products,
        // index 2 gives position 3, which equals size.
        obj.availableProducts.forEachIndexed { index, item ->
            val position = (index + 1)
            // Packet products become package rows, which get no delivery maximum. Other products
            // get one computed from deliveryCountMax, startOrderFrom and division.
            if (item.isPacket) {
                // The row id is Long.MAX_VALUE - productId, so productId 5 gives Long.MAX_VALUE -
                // 5. For non-negative ids these ids are never negative, while back-on-sale rows
                // use Long.MIN_VALUE + productId, which is always negative, so the same product
                // gets distinct ids in the two sections.
                items.add(
                    BasketListItem.PackageProductItem(
                        Long.MAX_VALUE - item.productId,
                        item,
                        context.getProductName(item.measureInfo, item.productName),
                        item.tags,
                        false,
                        item.quantityInfo.currentNumber,
                        position == obj.availableProducts.size
                    )
                )
            } else {
                // Same layout as the back-on-sale row further down, except that the fifth argument
                // is false here and true there.
                items.add(
                    BasketListItem.ProductItem(
                        Long.MAX_VALUE - item.productId,
                        item,
                        context.getProductName(item.measureInfo, item.productName),
                        item.tags,
                        false,
                        item.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                            item.quantityInfo.startOrderFrom,
                            item.quantityInfo.division
                        ),
                        item.quantityInfo.currentNumber,
                        position == obj.availableProducts.size
                    )
                )
            }
        }

        //unavailable products
        if (obj.unavailableProducts.isNotEmpty()) {
            // The section header carries the number of unavailable items. It and its rows are
            // skipped entirely when the list is empty.
            items.add(BasketListItem.NotAvailableProductsHeaderItem(obj.unavailableProducts.size))
            // These rows take the plain productId, and the last flag is set the same way as for
            // available products.
            obj.unavailableProducts.forEachIndexed { index, item ->
                val position = (index + 1)
                items.add(
                    BasketListItem.NotAvailableProductItem(
                        item,
                        context.getProductName(item.measureInfo, item.productName),
                        position == obj.unavailableProducts.size,
                        item.productId
                    )
                )
            }
        }

        //back on sale products
        if (obj.backOnSaleProducts.isNotEmpty()) {
            // Back-on-sale rows reuse ProductItem with Long.MIN_VALUE + productId as the id. For
            // example, productId 5 gives Long.MIN_VALUE + 5.
            items.add(BasketListItem.BackOnSaleProductsItem(obj.backOnSaleProducts.size))
            obj.backOnSaleProducts.forEachIndexed { index, item ->
                val position = (index + 1)
                items.add(
                    BasketListItem.ProductItem(
                        Long.MIN_VALUE + item.productId,
                        item,
                        context.getProductName(item.measureInfo, item.productName),
                        item.tags,
                        true,
                        item.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                            item.quantityInfo.startOrderFrom,
                            item.quantityInfo.division
                        ),
                        item.quantityInfo.currentNumber,
                        position == obj.backOnSaleProducts.size
                    )
                )
            }
        }

        //address and recipient
        obj.currentAddress?.recipient?.let {
            // Added only when both currentAddress and its recipient are non-null.
            items.add(BasketListItem.AddressAndRecipientItem(it, isAuthorizationUser))
        }

        //need package item
        if (isAuthorizationUser)
            // Only authorized users get this row. needPacket equal to 1 means true, and any other
            // value means false.
            items.add(BasketListItem.NeedPackageItem(headerResponse.needPacket == 1))

        //amount item
        if (obj.availableProducts.isNotEmpty())
            // Totals are shown only when available products exist, matching the header condition
            // above.
            items.add(
                BasketListItem.AmountInCartItem(
                    obj.basketSummFull,
                    obj.discountSumm,
                    obj.deliverySum,
                    obj.basketWithDeliverySumm
                )
            )

        //eLuckyItem
        val luckyGameBlock =
            obj.blocks.firstOrNull { it.type == CART_ADVERTISING_GAME_BLOCK }
        // Only the first block of type CART_ADVERTISING_GAME_BLOCK is used. The image falls back
        // to an empty string when the block has no banners.
        if (luckyGameBlock != null) {
            luckyGameBlock.let {
                items.add(
                    BasketListItem.ELuckyItem(
                        it.banners.firstOrNull()?.image ?: "",
                        it.title,
                        obj.adGameGoodsSumm,
                        it.buttonAction,
                        it.info,
                        it.description,
                        it.additionalText,
                        true
                    )
                )
            }
        }

        //luck in addition
        items.add(
            BasketListItem.LuckInAdditionItem(
                isAuthorizationUser,
                obj.discountCardInfo,
                obj.goodsOfLuck,
                obj.goodsOfLuck.firstOrNull()?.goodsOfLuckTotal ?: 0f,
                obj.goodsOfLuck.firstOrNull()?.goodsOfLuckDivision
                    ?.firstOrNull { it.goodsOfLuckType == 1 }?.goodsOfLuckSumm ?: 0f,
                obj.goodsOfLuck.firstOrNull()?.goodsOfLuckDivision
                    ?.firstOrNull { it.goodsOfLuckType == 2 }?.goodsOfLuckSumm,
                obj.goodsOfLuck.firstOrNull()?.goodsOfLuckDivision
                    ?.firstOrNull { it.goodsOfLuckType == 3 }?.goodsOfLuckSumm,
                obj.blocks.firstOrNull { it.type == CART_GOOD_LUCK_INFO_BLOCK }?.text ?: "",
                obj.blocks.firstOrNull { it.type == CART_GOOD_LUCK_INFO_BLOCK }?.additionalText,
                obj.blocks.firstOrNull { it.type == CART_GOOD_LUCK_INFO_BLOCK }?.title,
                obj.blocks.firstOrNull { it.type == CART_GOOD_LUCK_INFO_BLOCK }?.description
                    ?: "",
                ActionUrlModel(PRODUCTS_LUCK_URL, null)
            )
        )

        //sync basket quantities into forgotten products
        forgottenProducts.forEach { product ->
            obj.availableProducts.find {
                // Products are matched by productId against available products only, so
                // unavailable or back-on-sale products count as absent.
                it.productId == product.productId
            }?.let {
                // A matched product takes the quantity from the basket response. The value is
                // assigned only when it differs.
                if (it.quantityInfo.quantityInBasket != product.quantityInfo.quantityInBasket)
                    product.quantityInfo.quantityInBasket = it.quantityInfo.quantityInBasket
            } ?: run {
                // A product not in the available list is reset to 0f, so its quantity does not
                // stay at a value from an earlier call.
                if (product.quantityInfo.quantityInBasket != 0f)
                    product.quantityInfo.quantityInBasket = 0f
            }
        }

        //list with forgottenProducts
        if (forgottenProducts.isNotEmpty()) {
            // A single row holds all forgotten products as horizontal models and is added only
            // when the list is non-empty.
            items.add(
                BasketListItem.ForgottenProductItem(
                    forgottenProducts.map {
                        val quantity = it.quantityInfo.currentNumber
                        // The maximum count is computed the same way as for regular product rows.
                        val maxCount = it.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                            it.quantityInfo.startOrderFrom,
                            it.quantityInfo.division
                        )
                        // The discount position is looked up with the current quantity. The old
                        // price is formatted with R.string.price_format only when price and
                        // priceOld are present, and is null otherwise.
                        ProductHorizontalModel(
                            it,
                            isAdultUser,
                            quantity,
                            maxCount,
                            it.optDiscounts.getPosition(
                                quantity
                            ),
                            it.price?.priceOld?.let { priceOld ->
                                context.getString(R.string.price_format, priceOld)
                            },
                            it.iconTags
                        ).apply {
                            // The spannables are set after construction through apply, using the
                            // Context captured by the mapper.
                            ratingAndCountrySpannable =
                                it.getRatingAndCountrySpannable(context)
                            priceSpannable =
                                it.getPriceSpannable(context)
                        }
                    }
                )
            )
        }

        // The response and header are passed through unchanged alongside the rows built above.
        return FullBasketModel(
            obj,
            headerResponse,
            isAdultUser,
            isAuthorizationUser,
            items
        )
    }

    /**
     * The first two values are matched against each block's type in the response. The URL is used
     * to build the luck row's action.
     */
    companion object {
        private const val CART_GOOD_LUCK_INFO_BLOCK = "cart_good_luck_info"
        private const val CART_ADVERTISING_GAME_BLOCK = "cart_advertising_game_info"
        private const val PRODUCTS_LUCK_URL = "/actions/productsluck"
    }
}
