/*
 * Wraps three preorder payment calls of the authorized API as cold flows. Each flow emits Loading
 * and then one Success or Error, with the work moved to the IO dispatcher by flowOn. Choosing a
 * payment also passes the server response to the checkout order repository before reporting
 * success. Loading the payments flattens the returned preorder groups into one list of
 * PaymentModel rows. Every saved card of every group comes first, then every payment subtype, with
 * selection decided by the subtype id the caller passes in.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PaymentModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.model.network.preorder.PreorderPaymentRequest
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class PreorderPaymentRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val checkoutOrderRepository: CheckoutOrderRepository,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    fun choosePreorderPayments(preorderPaymentRequest: PreorderPaymentRequest): Flow<LoadingState<PreOrderResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.setPreorderPayments(preorderPaymentRequest)
            }.onSuccess {
                // Все успешно, обновить заказ, в котором выбрали способ оплаты
                checkoutOrderRepository.updateFullCheckoutState(it)

                // Success is emitted only after updateFullCheckoutState returns. An exception
                // thrown there is outside runCatching, so it reaches the collector instead of
                // becoming an Error.
                emit(LoadingState.Success(it))
            }.onFailure {
                // Write failures are mapped with generateValidateError, while getPreorderPayments
                // maps its failures with getContentErrorWithYankProcessing.
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getPreorderPayments(
        paymentSubtypeId: Long,
        argPreorderGroupGuid: String,
        argPreorderHeadId: String,
    ): Flow<LoadingState<List<PaymentModel>>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.getPreorderPayments(
                    preorderGroupGuid = argPreorderGroupGuid,
                    preorderHeadId = argPreorderHeadId
                )
            }.onSuccess { paymentPreorderGroups ->
                val paymentsItems = mutableListOf<PaymentModel>()

                // Поделить оплату картой в зависимости от токена
                paymentPreorderGroups.forEach {
                    // Example: two groups, each with one payment type holding one saved card and
                    // two subtypes, give card, card, then four subtype rows. Cards are collected
                    // from all groups before any subtype is added.
                    it.paymentTypes.forEach { paymentType ->
                        paymentType.previouslyUsedClientTokens.forEach { cardData ->
                            paymentsItems.add(
                                PaymentModel(
                                    paymentSubtypeId = null,
                                    clientToken = cardData.clientToken,
                                    name = cardData.cardNumber,
                                    isDelete = true,
                                    isSelected = false,
                                    image = cardData.image
                                )
                            )
                        }
                    }
                }

                // Добавить другие способы оплаты
                paymentPreorderGroups.forEach { group ->
                    group.paymentTypes.forEach { paymentType ->
                        paymentType.paymentSubtypes.forEach { paymentSubtype ->
                            paymentsItems.add(
                                PaymentModel(
                                    paymentSubtypeId = paymentSubtype.paymentSubtypeId,
                                    clientToken = null,
                                    name = paymentSubtype.paymentSubtypeName,
                                    isDelete = false,
                                    isSelected = paymentSubtype.paymentSubtypeId == paymentSubtypeId,
                                    image = null
                                )
                            )
                        }
                    }
                }

                // Only subtype rows whose id equals paymentSubtypeId are marked selected. Card
                // rows never are, and if no id matches, no row is selected.
                emit(LoadingState.Success(paymentsItems))
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Success carries the raw API result typed as Any. Unlike choosePreorderPayments, no other
     * repository is updated.
     */
    fun removePayment(paymentId: Long): Flow<LoadingState<Any>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.removeCreditCard(paymentId)
            }.onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }

}
