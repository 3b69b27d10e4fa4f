/*
 * Turns the loading states of an add-to-basket request into feedback on the basket button. Loading
 * shows progress, success reports the quantity that was requested, and an error marks the button
 * as failed before handing the cause to the fragment's error handler. The error handler also gets
 * an AddProductRetryAction built from this collector's own fields, so a retry sends the same
 * product, quantity and item details again.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds every argument of the original add call, because the error branch needs all of them to
 * build a retry.
 */
internal class AddProductCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback,
    private val quantityInBasket: Float,
    private val fragment: SearchResultFragment,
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
) : FlowCollector<LoadingState<BasketResponse>> {
    /**
     * There is one branch for each LoadingState case; any other value is ignored.
     */
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        // Success does not read the response, so the button gets the quantity held here, not a
        // value from the server.
        when (value) {
            is LoadingState.Loading -> addBasketButtonCallback.updateProgress()
            is LoadingState.Success<*> -> addBasketButtonCallback.successfully(quantityInBasket)
            is LoadingState.Error -> {
                // The button is reset before the error is handled, so it is not left showing
                // progress while the error is shown.
                addBasketButtonCallback.unsuccessfully()
                // The third-to-last and final arguments are the cause and the retry; the literal
                // null is passed through unchanged.
                fragment.childFragmentManager.errorHandleError(
                    fragment.activity,
                    fragment.binding.root.context,
                    value.cause,
                    fragment.viewModel.userPreferencesRepository,
                    fragment.viewModel.appDispatchers,
                    null,
                    AddProductRetryAction(
                        fragment,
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
                )
            }
        }
    }
}
