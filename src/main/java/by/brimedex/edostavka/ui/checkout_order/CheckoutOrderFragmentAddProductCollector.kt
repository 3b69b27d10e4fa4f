/*
 * Relays the loading states of an add-to-basket request to the add button and, on failure, to the
 * shared error handler. Loading shows progress and Success reports the requested quantity to the
 * button. Error first marks the button unsuccessful, then passes the error along with a lambda
 * that repeats the same addProduct call. The constructor holds every value addProduct needs, so
 * that repeat needs nothing from outside. Any other state is ignored.
 */
package by.brimedex.edostavka.ui.checkout_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

    internal class CheckoutOrderFragmentAddProductCollector<T>(
        private val addBasketButtonCallback: AddBasketButtonCallback,
        private val quantityInPreorder: Float,
        private val fragment: CheckoutOrderFragment,
        private val productId: Long,
        private val restContractorPartyId: Long,
        private val marketingType: Long,
        private val discountGroupId: Long,
    ): FlowCollector<LoadingState<out Any>> {
        override suspend fun emit(value: LoadingState<out Any>) {
            when(value) {
                is LoadingState.Loading -> addBasketButtonCallback.updateProgress()
                is LoadingState.Success ->
                    addBasketButtonCallback.successfully(quantityInPreorder)
                is LoadingState.Error -> {
                    // The button is reset before the error handler gets the cause, so the button
                    // never stays in progress while the error is shown.
                    addBasketButtonCallback.unsuccessfully()

                    fragment.childFragmentManager.errorHandleError(
                        fragment.activity,
                        fragment.binding.root.context,
                        value.cause,
                        fragment.viewModel.userPreferencesRepository,
                        fragment.viewModel.appDispatchers,
                        null
                    ) {
                        // This reuses the captured product, party, marketing and discount values
                        // and the same button callback, so a repeat targets the same product and
                        // the same button.
                        fragment.addProduct(
                            productId,
                            quantityInPreorder,
                            restContractorPartyId,
                            marketingType,
                            discountGroupId,
                            addBasketButtonCallback
                        )
                    }
                }
                else -> {}
            }
        }
    }
