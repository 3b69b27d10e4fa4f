/*
 * Reports the progress of one add-to-basket request to the button callback that started it, and
 * sends failures through the shared error handler. The constructor keeps every argument of the
 * addProduct call, so the retry lambda can repeat the same request with the same quantity, product
 * and listing fields and the same callback. Loading shows progress and Success reports the
 * requested quantity. Error first resets the button and then hands the error over.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

class BrandFragmentAddProductCollector(
    private val callback: AddBasketButtonCallback, private val quantityInBasket: Float,
    private val fragment: BrandFragment, private val productId: Long, private val itemBrand: String,
    private val itemCategory: String, private val itemCategory2: String, private val itemCategory3: String,
    private val itemListId: String, private val itemListName: String, private val itemName: String,
    private val price: String, private val restContractorPartyId: Long
):
    FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading -> {
                callback.updateProgress()
            }
            is LoadingState.Success -> {
                // Reports quantityInBasket, the amount this request was built with, rather than a
                // value read from the BasketResponse.
                callback.successfully(quantityInBasket)
            }
            is LoadingState.Error -> {
                callback.unsuccessfully()

                // No inline error view is passed. The reload and the repeated addProduct in the
                // trailing lambda run only if errorHandleError calls that lambda.
                fragment.childFragmentManager.errorHandleError(
                    activity = fragment.activity,
                    context = fragment.binding.root.context,
                    errorModelListItem = value.cause,
                    userPreferencesRepository = fragment.viewModel.userPreferencesRepository,
                    appDispatchers = fragment.viewModel.appDispatchers,
                    viewErrorBinding = null
                ) {
                    // Reload and retry adding the product once the error has been handled
                    fragment.viewModel.loadData()
                    fragment.addProduct(
                        productId, quantityInBasket, itemBrand, itemCategory,
                        itemCategory2, itemCategory3, itemListId, itemListName, itemName, price,
                        restContractorPartyId, callback
                    )
                }
            }
        }
    }
}
