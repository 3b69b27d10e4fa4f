/*
 * Holds the basket data parsed by Gson: totals, delivery thresholds, timing values and three
 * product lists split by availability, plus address, blocks, card and goods-of-luck data. Both
 * helper methods read only the three product lists.
 */
package by.brimedex.edostavka.model.network.basket

import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its JSON key by SerializedName, so needSum and deliverySum read the
 * keys needSumm and deliverySumm; a property can be renamed freely, but changing a key string
 * breaks parsing.
 */
data class BasketResponse(
    @SerializedName("productsAmount")
    val productsAmount: Int = 0,
    @SerializedName("needSumm")
    val needSum: Double = 0.0,
    @SerializedName("freeDeliverySumm")
    val freeDeliverySumm: Double = 0.0,
    @SerializedName("deliverySumm")
    val deliverySum: Double = 0.0,
    @SerializedName("basketWithDeliverySumm")
    val basketWithDeliverySumm: Double = 0.0,
    @SerializedName("basketSummFull")
    val basketSummFull: Double = 0.0,
    @SerializedName("discountSumm")
    val discountSumm: Double = 0.0,
    @SerializedName("dsgId")
    val dsgId: Int = 0,
    @SerializedName("tradeZoneName")
    val tradeZoneName: String = "",
    @SerializedName("result")
    val result: Int = 0,
    @SerializedName("productLockMessage")
    val productLockMessage: Boolean = false,
    @SerializedName("currentTime")
    val currentTime: Long = 0L,
    @SerializedName("restTimeEnd")
    val restTimeEnd: Long = 0L,
    @SerializedName("adGameGoodsSumm")
    val adGameGoodsSumm: Double = 0.0,
    @SerializedName("availableProducts")
    val availableProducts: List<BasketProductModel> = emptyList(),
    @SerializedName("unavailableProducts")
    val unavailableProducts: List<BasketProductModel> = emptyList(),
    @SerializedName("backOnSaleProducts")
    val backOnSaleProducts: List<BasketProductModel> = emptyList(),
    @SerializedName("currentAddress")
    val currentAddress: CurrentAddressModel? = CurrentAddressModel(null),
    @SerializedName("blocks")
    val blocks: List<BlockModel> = emptyList(),
    @SerializedName("discountCardInfo")
    val discountCardInfo: DiscountCardValidationModel? = null,
    @SerializedName("goodsOfLuck")
    val goodsOfLuck: List<GoodsOfLuckModel> = emptyList()
) {

    // True if any of the three lists has an item, so a basket holding only unavailable products
    // still counts as not empty.
    fun getBasketIsNotEmpty() =
        availableProducts.isNotEmpty() || backOnSaleProducts.isNotEmpty() || unavailableProducts.isNotEmpty()

    // The exact negation of getBasketIsNotEmpty: true only when all three lists are empty.
    fun getBasketIsEmpty() =
        availableProducts.isEmpty() && backOnSaleProducts.isEmpty() && unavailableProducts.isEmpty()
}
