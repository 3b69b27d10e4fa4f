/*
 * Bundles one product's add-to-basket arguments as a no-argument function that repeats the whole
 * operation through the fragment.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

class AddProductRetry(
    private val fragment: DetailsOrderFragment,
    private val productId: Long,
    private val quantityInBasket: Float,
    private val itemBrand: String,
    private val itemCategory: String,
    private val itemCategory2: String,
    private val itemCategory3: String,
    private val itemListId: String,
    private val itemListName: String,
    private val itemName: String,
    private val price: String,
    private val restContractorPartyId: Long,
    private val addBasketButtonCallback: AddBasketButtonCallback
): () -> Unit {
    override fun invoke() {
        // Requests the order details again for the order id from the fragment's navigation
        // arguments. It then repeats addProduct with the stored values and the same button
        // callback, so that button receives the new progress and result states.
        fragment.viewModel.loadData(orderId = fragment.args.argOrderId)
        fragment.addProduct(
            productId = productId,
            quantityInBasket = quantityInBasket,
            itemBrand = itemBrand,
            itemCategory = itemCategory,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            itemListId = itemListId,
            itemListName = itemListName,
            itemName = itemName,
            price = price,
            restContractorPartyId = restContractorPartyId,
            addBasketButtonCallback = addBasketButtonCallback
        )
    }
}
