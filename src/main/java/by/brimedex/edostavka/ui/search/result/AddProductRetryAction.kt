/*
 * Repeats a failed add-to-basket by calling the fragment's addProduct with the arguments it was
 * built with, after first calling the view model's loadData.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

internal class AddProductRetryAction(
    private val fragment: SearchResultFragment,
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
) : () -> Unit {
    override fun invoke() {
        // This runs before the product is added again, so the view model reloads first.
        fragment.viewModel.loadData()
        // The same button callback is passed on, so the retried request updates the same button.
        fragment.addProduct(
            productId,
            quantityInBasket,
            itemBrand,
            itemCategory,
            itemCategory2,
            itemCategory3,
            itemListId,
            itemListName,
            itemName,
            price,
            restContractorPartyId,
            addBasketButtonCallback
        )
    }
}
