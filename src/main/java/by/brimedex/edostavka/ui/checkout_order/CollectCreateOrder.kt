/*
 * Starts order creation from the navigation argument's preorder group GUID and the view model's
 * preorder head id converted to text.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.model.network.preorder.CreateOrderRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderResponse

    internal suspend fun collectCreateOrder(fragment: CheckoutOrderFragment)
    {
        // collect suspends until the flow completes. Each emitted state reaches the fragment in
        // order, and the caller stays suspended for the whole request.
        fragment.viewModel.createOrder(
            CreateOrderRequest(
                fragment.args.argPreorderGroupGuid,
                fragment.viewModel.preorderHeadId.toString()
            )
        ).collect(CheckoutOrderFragmentSetListenersCollector<CreateOrderResponse>(fragment))
    }
