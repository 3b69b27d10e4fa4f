/*
 * Mirrors each loading state of an add-to-basket request onto the product details screen. A
 * loading state starts the button's progress. A success confirms the quantity on the button and
 * then updates either the header basket counter or the details adapter, depending on where the add
 * came from. An error resets the button and opens error handling, and its retry reloads the
 * details and resubmits the same add. The constructor keeps every argument of the original
 * addProduct call only so that this retry can rebuild it unchanged.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.DetailsProductAddType
import by.brimedex.edostavka.model.network.FullDetailsGoodsModel
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

class AddProductCollector(
    private val addBasketButtonCallback: AddBasketButtonCallback,
    private val quantityInBasket: Float,
    private val detailsProductAddType: DetailsProductAddType,
    private val fragment: DetailsProductResultFragment,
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
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading -> {
                addBasketButtonCallback.updateProgress()
            }
            is LoadingState.Success<*> -> {
                // Every success confirms the callback that started the request first, before any
                // update that depends on where the add came from.
                addBasketButtonCallback.successfully(quantityInBasket)
                when (detailsProductAddType) {
                    // For a header add, the header basket control is confirmed as well. Its order
                    // number is then recomputed from the quantity info of the currently loaded
                    // details. If those details are not in a success state, or any link in the
                    // chain is null, the number is left as it is.
                    DetailsProductAddType.HEADER -> {
                        fragment.binding?.basket?.addBasketButtonCallback?.successfully(
                            quantityInBasket
                        )
                        (fragment.viewModel.detailsProductResult.value as? LoadingState.Success<*>)
                            ?.let {
                                (it.data as? FullDetailsGoodsModel)?.detailsProductResponse?.product?.quantityInfo?.let { quantityModel ->
                                    val numberOrder =
                                        quantityModel.getCurrentNumberOrder(
                                            quantityInBasket
                                        )
                                    fragment.binding?.basket?.setUpdateNumberBasket(
                                        numberOrder
                                    )
                                }
                            }
                    }
                    // For an add from the basket button, the adapter gets the new quantity
                    // instead. Any other origin needs nothing beyond the callback above.
                    DetailsProductAddType.BASKET_BUTTON -> {
                        fragment.detailsProductAdapter?.updateProductQuantity(quantityInBasket)
                    }
                    else -> {
                    }
                }
            }
            is LoadingState.Error -> {
                // The button is reset before the error handler runs. The handler reads its context
                // through binding!!, so this branch needs the fragment's binding to be non-null.
                addBasketButtonCallback.unsuccessfully()
                fragment.childFragmentManager.errorHandleError(
                    activity = fragment.activity,
                    context = fragment.binding!!.root.context,
                    errorModelListItem = value.cause,
                    userPreferencesRepository = fragment.viewModel.userPreferencesRepository,
                    appDispatchers = fragment.viewModel.appDispatchers,
                    viewErrorBinding = null,
                ) {
                    // The retry lambda reloads the product details first and then repeats the add
                    // with exactly the stored values, including the same callback and origin type.
                    fragment.viewModel.loadDetailsProductData()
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
                        detailsProductAddType
                    )
                }
            }
        }
    }

}
