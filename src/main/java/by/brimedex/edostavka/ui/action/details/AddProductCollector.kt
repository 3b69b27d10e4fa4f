/*
 * Collects the loading states of an add-to-basket request for one product and turns each into
 * feedback on the add-to-basket button. The constructor captures every value the request was made
 * with. On failure the error handler's retry lambda can then reload the screen and call the
 * fragment's addProduct again with identical arguments and the same button callback.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

class AddProductCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback,
    private val quantityInBasket: Float,
    private val fragment: DetailsActionFragment,
    private val productId: Long,
    private val itemBrand: String,
    private val itemCategory: String,
    private val itemCategory2: String,
    private val itemCategory3: String,
    private val itemListId: String,
    private val itemListName: String,
    private val itemName: String,
    private val price: String,
    private val restContractorPartyId: Long,
) : FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading -> {
                addBasketButtonCallback.updateProgress()
            }

            is LoadingState.Success -> {
                // The quantity reported as added is the one captured at construction, not a value
                // read from the response.
                addBasketButtonCallback.successfully(quantityInBasket)
            }

            is LoadingState.Error -> {
                // The button is reset before the error handler runs, so it no longer shows
                // progress while the error is presented.
                addBasketButtonCallback.unsuccessfully()

                fragment.childFragmentManager.errorHandleError(
                    fragment.activity,
                    fragment.binding.root.context,
                    value.cause,
                    fragment.viewModel.userPreferencesRepository,
                    fragment.viewModel.appDispatchers,
                    null,
                ) {
                    // Reload the screen and retry adding the product
                    fragment.loadData()
                    // The retry reuses this collector's arguments, so a retried request reports to
                    // the same button callback as the first attempt.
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
                        addBasketButtonCallback,
                    )
                }
            }
        }
    }
}
