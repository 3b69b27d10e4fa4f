/*
 * Reacts to each loading state of a quantity change that returns the full add-products list.
 * Loading and errors are reported to the optional button callback. Success rebuilds the fragment's
 * list, title, empty view, add button and product adapter from the response, and stores the new
 * edit-order response in the view model. An expired reservation opens its own dialog; any other
 * error goes to the shared handler with a retry that repeats the same request.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import android.view.View

import androidx.core.view.isVisible

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.order.edit.FullEditDetailsProductInOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * The request arguments are kept so that a failed call can be retried with the same values.
 */
class EditDetailsQuantityCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback?,
    private val quantityInBasket: Float,
    private val fragment: AddProductInOrderResultFragment,
    private val productId: Long,
    private val restContractorPartyId: Long
) : FlowCollector<LoadingState<FullEditDetailsProductInOrderResponse>> {

    override suspend fun emit(
        state: LoadingState<FullEditDetailsProductInOrderResponse>
    ) {
        when (state) {
            is LoadingState.Loading -> {
                addBasketButtonCallback?.updateProgress()
            }
            is LoadingState.Success -> {
                // The button gets the quantity that was requested, not a value read back from the
                // response.
                addBasketButtonCallback?.successfully(quantityInBasket)
                fragment.addProductInOrderAdapter.updateData(state.data.items)
                // Only product rows are counted for the title: three products and two other rows
                // give the plural form for three.
                val products = state.data.items.filterIsInstance<AddProductInOrderListItem.ProductItem>()
                fragment.binding.toAddProductsResultTitle.text =
                    fragment.binding.root.resources
                        .getQuantityString(
                            R.plurals.to_add_products_format,
                            products.size,
                            products.size
                        )
                // The view model keeps the latest edit-order response; that response's products
                // are also passed to setProductsInOrder below.
                fragment.viewModel.startToEditOrderResponse = state.data.startToEditOrderResponse
                // These checks use all items, not only products, so a list with only non-product
                // rows keeps the title visible with a count of zero.
                fragment.binding.emptyAddProductLayout.visibility =
                    if (state.data.items.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.addButton.setClickableButton(
                    state.data.items.isNotEmpty()
                )
                fragment.binding.toAddProductsResultTitle.visibility =
                    if (state.data.items.isEmpty()) View.GONE else View.VISIBLE
                // The product adapter gets the bare product models taken from the same product
                // rows.
                fragment.productAdapter.updateProducts(
                    state.data.items.filterIsInstance<AddProductInOrderListItem.ProductItem>()
                        .map { it.productModel })
                fragment.setProductsInOrder(state.data.startToEditOrderResponse.products)
                // The short-count layout is hidden after every successful response.
                fragment.binding.productShortCountLayout.isVisible = false
            }
            is LoadingState.Error -> {
                addBasketButtonCallback?.unsuccessfully()
                // Only a validation error whose navigation is SHOW_RESERVE_END_YANKEE opens the
                // expired-reservation dialog; this branch builds no retry action.
                if (state.cause is ErrorModelListItem.ValidateMessagesItem &&
                    (state.cause as ErrorModelListItem.ValidateMessagesItem).navigation == WhatToDoNavigationType.SHOW_RESERVE_END_YANKEE) {
                    fragment.openReserveOfEditOrderHasExpiredDialog()
                } else {
                    // The retry carries the same product, quantity, party and callback, so it
                    // calls editDetailsProductInOrderQuantity again with identical arguments.
                    fragment.childFragmentManager.errorHandleError(
                        fragment.activity,
                        fragment.binding.root.context,
                        state.cause,
                        fragment.viewModel.userPreferencesRepository,
                        fragment.viewModel.appDispatchers,
                        null,
                        EditDetailsQuantityRetryAction(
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
