/*
 * Pairs a checkout product with a preorder action tag id and a mutable availability flag.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel

class PreorderActionProductModel(
    val preorderActionTagId: Int,
    val product: CheckoutOrderModel.SamplingGoodsModel.ProductModel,
    var isAvailable: Boolean
)
