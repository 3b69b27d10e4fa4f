/*
 * Handles the loading states of a quantity change that returns only the edit-order response, not a
 * rebuilt list. Loading and errors go to the optional button callback. Success stores the response
 * in the view model, then refreshes the order products and the further button. Errors are split
 * the same way as in the list-returning collector: an expired reservation opens its dialog, and
 * any other error goes to the shared handler with a retry.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.ui.dialog.ReserveOfEditOrderHasExpiredDialogFragment

import kotlinx.coroutines.flow.FlowCollector

class EditProductQuantityCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback?,
    private val quantityInBasket: Float,
    private val fragment: AddProductInOrderResultFragment,
    private val productId: Long,
    private val restContractorPartyId: Long
) : FlowCollector<LoadingState<StartToEditOrderResponse>> {

    override suspend fun emit(
        state: LoadingState<StartToEditOrderResponse>
    ) {
        when (state) {
            is LoadingState.Loading -> {
                addBasketButtonCallback?.updateProgress()
            }
            is LoadingState.Success -> {
                addBasketButtonCallback?.successfully(quantityInBasket)
                // setProductsInOrder reads its products back from the view model, so this
                // assignment must come first.
                fragment.viewModel.startToEditOrderResponse = state.data
                fragment.setProductsInOrder(fragment.viewModel.startToEditOrderResponse.products)
                // The further button is updated last, after the products have been set.
                fragment.setStatusFurtherButton()
            }
            is LoadingState.Error -> {
                addBasketButtonCallback?.unsuccessfully()
                // A validation error whose navigation is SHOW_RESERVE_END_YANKEE opens the
                // expired-reservation dialog instead of going to the generic handler.
                if (state.cause is ErrorModelListItem.ValidateMessagesItem &&
                    (state.cause as ErrorModelListItem.ValidateMessagesItem).navigation == WhatToDoNavigationType.SHOW_RESERVE_END_YANKEE) {
                    fragment.openReserveOfEditOrderHasExpiredDialog()
                } else {
                    // The retry calls editProductInOrderQuantity, not the details variant, with
                    // the same captured arguments.
                    fragment.childFragmentManager.errorHandleError(
                        fragment.activity,
                        fragment.binding.root.context,
                        state.cause,
                        fragment.viewModel.userPreferencesRepository,
                        fragment.viewModel.appDispatchers,
                        null,
                        EditProductQuantityRetryAction(
                            fragment = fragment,
                            productId = productId,
                            quantityInBasket = quantityInBasket,
                            restContractorPartyId = restContractorPartyId,
                            addBasketButtonCallback = addBasketButtonCallback
                        ),
                    )
                }
            }
        }
    }
}
