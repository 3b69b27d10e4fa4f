/*
 * Sends a password change request through the authorized API and reports progress as a flow of
 * loading states. Each collection emits Loading, then one Success or Error, and the request runs
 * on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.ChangePasswordRequest
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

@Singleton
class ChangePasswordRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val basketRepository: BasketRepository
) {

    fun changePassword(changePasswordRequest: ChangePasswordRequest): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.changePassword(changePasswordRequest)
        }.onSuccess { response ->
            when(response.code()){
                // Only these three status codes count as success; any other code, such as 400, is
                // wrapped in an HttpException and converted to a validation error.
                ApiError.OK.code,ApiError.CREATED.code,ApiError.NO_CONTENT.code ->{
                    // The basket is cleared before Success is emitted; an exception thrown here is
                    // outside runCatching and reaches the collector.
                    basketRepository.clearBasketLocale()
                    emit(LoadingState.Success(Any()))
                }
                else ->{
                    emit(LoadingState.Error(HttpException(response).generateValidateError(resourceProvider)))
                }
            }
        }.onFailure { emit(LoadingState.Error(it.generateValidateError(resourceProvider))) }

    }.flowOn(Dispatchers.IO)

}
