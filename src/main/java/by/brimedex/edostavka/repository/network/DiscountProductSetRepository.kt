/*
 * Loads the preorder actions of a group through the authorized API and flattens them into one tag
 * list and one product list for the tag row and the goods list. Each action becomes a tag numbered
 * from 1 in response order, and each of its products carries that same number, which links goods
 * to tags. Results arrive as LoadingState values computed on the IO dispatcher: Loading first,
 * then Success or Error.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PreorderActionProductModel
import by.brimedex.edostavka.model.network.PreorderActionProductResponse
import by.brimedex.edostavka.model.network.PreorderActionTagModel
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscountProductSetRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {
    fun getPreorderActionProduct(
        currentTagId: Int,
        preorderGroupGuid: String,
        preorderHeadId: String
    ): Flow<LoadingState<PreorderActionProductResponse>> {
        return flow {
            emit(LoadingState.Loading)

            runCatching {
                authorizedRequestsApi.getPreorderActionProducts(preorderGroupGuid, preorderHeadId)
            }.onSuccess { response ->
                val tags = mutableListOf<PreorderActionTagModel>()
                val goods = mutableListOf<PreorderActionProductModel>()
                // Starts at 1, so with three actions the tags get 1, 2 and 3; a currentTagId of 0
                // or above 3 leaves no tag selected.
                var actionIndex = 1

                response.forEach { action ->
                    val tag = PreorderActionTagModel(actionIndex, action.isUniq, action.actionName)
                    //заполняем данные для контроллера ряда с тегами
                    tag.isSelected = actionIndex == currentTagId
                    tags.add(tag)
                    //заполняем данные для контроллера товаров
                    goods.addAll(action.products.map { product ->
                        //в уникальной акции активны только товары с количеством в предзаказе, если такие есть
                        val isActive = if (action.isUniq && action.products.any { it.quantityInfo.quantityInPreorder.isNotEmpty() }) {
                            // For example, a unique action with product A (preorder quantity set)
                            // and B (empty) marks only A active; if neither has one, both stay
                            // active.
                            product.quantityInfo.quantityInPreorder.isNotEmpty()
                        } else {
                            true
                        }
                        PreorderActionProductModel(actionIndex, product, isActive)
                    })

                    actionIndex++
                }

                emit(LoadingState.Success(PreorderActionProductResponse(tags, goods)))
            }.onFailure {
                // Only a failure of the API call itself lands here, converted to an error value
                // with the resource provider.
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
        }.flowOn(Dispatchers.IO)
    }
}
