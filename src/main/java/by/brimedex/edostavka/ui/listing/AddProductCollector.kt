/*
 * Turns the loading states of an add-to-basket request into feedback on the button that started
 * it. On failure it also shows an error dialog that can repeat the request. It keeps every
 * argument of the original ListingFragment.addProduct call so the retry lambda can pass them back
 * unchanged.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fields mirror the parameters of ListingFragment.addProduct in the same order, so adding a
 * parameter there means adding it here and in the retry call below.
 */
class AddProductCollector(
    private val fragment: ListingFragment,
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
) : FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading -> {
                addBasketButtonCallback.updateProgress()
            }
            is LoadingState.Success -> {
                // Success reports the quantity this collector was built with, not a value read
                // from the BasketResponse.
                addBasketButtonCallback.successfully(quantityInBasket)
            }
            is LoadingState.Error -> {
                // The button is reset before the error dialog is shown, so it stays usable whether
                // or not the user retries.
                addBasketButtonCallback.unsuccessfully()
                fragment.childFragmentManager.errorHandleError(
                    fragment.activity,
                    fragment.binding.root.context,
                    value.cause, fragment.viewModel.userPreferencesRepository,
                    fragment.viewModel.appDispatchers,
                    null ,{
                        // Retry: reload data and add the product again
                        fragment.viewModel.loadData()
                        // The same callback instance is passed back, so the original button
                        // receives the states of the retried request.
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
                    })
            }
        }
    }
}
