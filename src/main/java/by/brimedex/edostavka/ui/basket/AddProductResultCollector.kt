/*
 * Turns each state of an add-to-basket flow into feedback on the add button, and on error hands
 * the failure to a shared error handler together with a retry block. Loading calls updateProgress
 * and Success reports the requested quantity. Error first marks the button unsuccessful and then
 * delegates to errorHandleError. The retry block refreshes the basket data and calls addProduct
 * again with the same captured product fields. The button callback is nullable; when it is null,
 * only the error handling still runs.
 */
package by.brimedex.edostavka.ui.basket

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

//using to addProduct fun
internal class AddProductResultCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback?,
    private val quantityInBasket: Float,
    private val fragment: BasketFragment,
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
    private val isBackOnSaleProduct: Boolean
) : FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading -> addBasketButtonCallback?.updateProgress()

            is LoadingState.Success -> {
                // The quantity comes from the constructor, not from the BasketResponse, so the
                // button shows the amount that was requested.
                addBasketButtonCallback?.successfully(
                    quantityInBasket
                )
            }
            is LoadingState.Error -> {
                addBasketButtonCallback?.unsuccessfully()
                // The activity is cast as nullable, and the context comes from the binding root;
                // the trailing block re-sends the request when errorHandleError invokes it.
                fragment.childFragmentManager.errorHandleError(
                    fragment.activity as Activity?,
                    fragment.binding.root.context,
                    value.cause,
                    fragment.viewModel.userPreferencesRepository,
                    fragment.viewModel.appDispatchers,
                    null
                ) {
                    // This refresh is launched in its own coroutine and not awaited, so addProduct
                    // below starts without waiting for it; the coroutine is cancelled when the
                    // fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.viewModel.updateBasketData().collect()
                    }
                    // The same captured values and callback are passed again, so the retry targets
                    // the same product and button.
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
                        isBackOnSaleProduct,
                        addBasketButtonCallback
                    )
                }
            }
        }
    }
}
