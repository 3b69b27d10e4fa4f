/*
 * Checks, links and removes a discount card through the authorized API, each as a cold flow of
 * loading states. The three methods follow the same pattern: emit Loading, make one request on the
 * IO dispatcher, then emit Success with the server's validation model or Error. Errors go through
 * generateValidateError, which uses the resource provider. No state is shared between calls. Each
 * collection of a returned flow repeats its request.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class CardEPlusRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Validates a card number before it is linked. The raw server model is passed through
     * unchanged, so callers get both the id and the number that confirmCardEPlus needs.
     */
    fun checkCardEPlus(cardEPlus: String): Flow<LoadingState<DiscountCardValidationModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.checkCardEPlus(cardEPlus)
        }.onSuccess { result ->
            emit(LoadingState.Success(result))
        }.onFailure { throwable ->
            emit(LoadingState.Error(throwable.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Calls addCardEPlus, so the card is linked only when this flow is collected. Both the id and
     * the number are sent as given, with no local check.
     */
    fun confirmCardEPlus(
        discountCardId: Long,
        discountCardNumber: String
    ): Flow<LoadingState<DiscountCardValidationModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.addCardEPlus(discountCardId, discountCardNumber)
        }.onSuccess { result ->
            emit(LoadingState.Success(result))
        }.onFailure { throwable ->
            emit(LoadingState.Error(throwable.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Removes the card by id alone. Like the other two methods, its result is the same validation
     * model type, not a bare success flag.
     */
    fun deleteCardEPlus(discountCardId: Long): Flow<LoadingState<DiscountCardValidationModel>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.deleteCardEPlus(discountCardId)
        }.onSuccess { result ->
            emit(LoadingState.Success(result))
        }.onFailure { throwable ->
            emit(LoadingState.Error(throwable.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
