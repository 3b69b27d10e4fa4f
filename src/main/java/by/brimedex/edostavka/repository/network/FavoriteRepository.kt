package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.UpdateFavoriteProductRequest
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Репозиторий для работы с избранным.
 *
 * Инкапсулирует логику изменения статуса избранного и обновления данных заголовка.
 *
 * @param authorizedRequestsApi API для выполнения авторизованных запросов.
 * @param resourceProvider предоставляет строки.
 * @param headerRepository репозиторий для обновления данных заголовка.
 */
@Singleton
class FavoriteRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val headerRepository: HeaderRepository,
) {

    /**
     * Изменяет статус избранного для товара.
     *
     * Отправляет запрос на сервер для обновления статуса избранного конкретного товара.
     * После успешного обновления передаёт данные заголовка в [HeaderRepository].
     *
     * @param productId идентификатор товара.
     * @param isFavorite флаг, указывающий, является ли товар избранным.
     * @return Flow с состоянием запроса ([LoadingState]).
     */
    fun changeFavoriteProduct(
        productId: Long,
        isFavorite: Boolean
    ): Flow<LoadingState<HeaderResponse>> = flow {
        // Loading is emitted before the request starts, so collectors can show progress while the
        // call is in flight.
        emit(LoadingState.Loading)
        // Any exception from the request becomes an Error state instead of terminating the flow.
        runCatching {
            // The request takes a list of products; this call always sends exactly one.
            authorizedRequestsApi.changeFavoriteProduct(
                UpdateFavoriteProductRequest(
                    isFavorite = isFavorite,
                    productIds = mutableListOf(productId)
                )
            )
        }.onSuccess {
            // The shared header data is updated before Success is emitted, so collectors reacting
            // to Success already see the new header.
            headerRepository.updateHeaderResponse(it)
            emit(LoadingState.Success(it))
        }.onFailure {
            emit(LoadingState.Error(it.generateValidateError(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
