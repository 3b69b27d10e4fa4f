/*
 * Loads a product's details from the server and pairs them with the user's adult flag from
 * preferences. The result is a model holding both the mapped display data and the raw response.
 * getProduct emits Loading and then one result. combine re-emits whenever either source changes,
 * so a later change to the adult flag re-maps the last product without a new request.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullDetailsGoodsModel
import by.brimedex.edostavka.model.network.product.DetailsProductResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.DetailsProductMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DetailsProductRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext private val context: Context,
) {

    /**
     * combine produces nothing until both the product flow and getIsAdult have emitted at least
     * once.
     */
    fun getFullProduct(productId: Long): Flow<LoadingState<FullDetailsGoodsModel>> = getProduct(
        productId,
    ).combine(userPreferencesRepository.getIsAdult()) { product, isAdult ->
        when (product) {
            is LoadingState.Success -> {
                // A new DetailsProductMapper is built for each emission, so the current isAdult
                // value is always the one applied.
                LoadingState.Success(
                    FullDetailsGoodsModel(
                        DetailsProductMapper(
                            isAdult,
                            resourceProvider,
                            context,
                        ).transform(product.data),
                        product.data,
                    ),
                )
            }
            is LoadingState.Error -> {
                LoadingState.Error(product.cause)
            }
            else -> {
                // Any other state, in practice the initial Loading, is passed through as Loading.
                LoadingState.Loading
            }
        }
    }

    /**
     * flowOn moves only this network flow onto IO. The combine lambda in getFullProduct, including
     * the mapping, runs in the collector's context.
     */
    private fun getProduct(productId: Long): Flow<LoadingState<DetailsProductResponse>> = flow {
        emit(LoadingState.Loading)

        runCatching {
            authorizedRequestsApi.getProduct(productId)
        }.onSuccess {
            emit(LoadingState.Success(it))
        }.onFailure {
            emit(
                LoadingState.Error(
                    it.getContentErrorWithYankProcessing(resourceProvider),
                ),
            )
        }
    }.flowOn(Dispatchers.IO)
}
