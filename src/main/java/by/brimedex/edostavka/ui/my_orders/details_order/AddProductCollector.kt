/*
 * Reacts to each loading state of an add-to-basket request for one product on the order details
 * screen and drives the basket button through its callback. On error it also passes the failure to
 * the error handler on the fragment's child fragment manager. With it goes an AddProductRetry
 * built from the same product data, so the addition can be repeated. The product fields are
 * carried only to build that retry object.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds every argument needed to rebuild the same add-product call; quantityInBasket is also the
 * amount reported back to the button on success.
 */
class AddProductCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback,
    private val quantityInBasket: Float,
    private val fragment: DetailsOrderFragment,
    private val productId: Long,
    private val itemBrand: String,
    private val itemCategory: String,
    private val itemCategory2: String,
    private val itemCategory3: String,
    private val itemListId: String,
    private val itemListName: String,
    private val itemName: String,
    private val price: String,
    private val restContractorPartyId: Long
): FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading -> {
                addBasketButtonCallback.updateProgress()
            }
            is LoadingState.Success -> {
                // The quantity comes from the constructor, not from the BasketResponse, so the
                // button shows the amount that was requested.
                addBasketButtonCallback.successfully(quantityInBasket = quantityInBasket)
            }
            is LoadingState.Error -> {
                // The button leaves its progress state before the error is handled. The handler
                // gets no view binding, only the fragment's activity, its root context and the
                // view model's preferences repository and dispatchers.
                addBasketButtonCallback.unsuccessfully()
                fragment.childFragmentManager.errorHandleError(
                    activity = fragment.activity,
                    context = fragment.binding.root.context,
                    errorModelListItem = value.cause,
                    userPreferencesRepository = fragment.viewModel.userPreferencesRepository,
                    appDispatchers = fragment.viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = AddProductRetry(
                        fragment = fragment,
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
                )
            }
        }
    }
}
