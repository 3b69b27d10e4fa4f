/*
 * Fetches ingredient lists for a set of shopping-list models and turns them into adapter rows.
 * getShoppingList sends every model's id in one request on the IO dispatcher, emitting Loading and
 * then Success or Error. getShoppingListFull combines that flow with the adult preference. On
 * success it rebuilds the rows each time either flow emits: one header followed by a product-set
 * row for each returned list. The class is a singleton, but it keeps no state between calls.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.IngredientListModel
import by.brimedex.edostavka.model.network.IngredientListRequest
import by.brimedex.edostavka.model.network.home.ShoppingJsonListModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter.ShoppingListItem
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ShoppingListRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
) {

    fun getShoppingListFull(
        shoppingJsonListModels: List<ShoppingJsonListModel>
    ): Flow<LoadingState<List<ShoppingListItem>>> {
        // Each emission of the adult flag rebuilds the whole row list from the last response, so
        // every row gets the current flag.
        return combine(
            getShoppingList(shoppingJsonListModels),
            userPreferencesRepository.getIsAdult(),
        ) { result, isAdult ->
            when (result) {
                is LoadingState.Success -> {
                    // A new list is built on every combine run, so earlier emissions are never
                    // changed afterwards.
                    val shoppingListItems = mutableListOf<ShoppingListItem>()
                    // The header count is the number of returned lists, including lists that match
                    // no requested model and so get no row.
                    shoppingListItems.add(ShoppingListItem.HeaderItem(result.data.size, true))
                    // index counts positions in the response, so for three lists where the third
                    // has no matching model, no row is marked last.
                    result.data.forEachIndexed { index, it ->
                        shoppingJsonListModels
                            .firstOrNull { jsonIt -> jsonIt.idBlueTree.toInt() == it.blueTreeListId }
                            ?.let { model ->
                                shoppingListItems.add(
                                    ShoppingListItem.ProductSetItem(
                                        isChoose = true,
                                        shoppingJsonListModel = model,
                                        products = it.products,
                                        0,
                                        1,
                                        isAdultStatusUser = isAdult,
                                        isFirstPosition = index == 0,
                                        isLastPosition = index == result.data.size - 1,
                                    )
                                )
                            }
                    }
                    LoadingState.Success(shoppingListItems)
                }
                is LoadingState.Error -> {
                    LoadingState.Error(
                        cause = result.cause
                    )
                }
                else -> LoadingState.Loading
            }
        }
    }

    private fun getShoppingList(shoppingJsonList: List<ShoppingJsonListModel>):
            Flow<LoadingState<List<IngredientListModel>>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                // An id that fails toInt throws inside runCatching and becomes an Error emission.
                val listIds = shoppingJsonList.map { it.idBlueTree.toInt() }
                // All ids go in a single request, and each request asks for a limit of 20.
                authorizedRequestsApi.getIngredientList(
                    IngredientListRequest(
                        blueTreeListId = listIds,
                        limit = 20
                    )
                )
            }
                .onSuccess { emit(LoadingState.Success(it)) }
                .onFailure {
                    emit(
                        LoadingState.Error(
                            cause = it.getContentErrorWithYankProcessing(resourceProvider)
                        )
                    )
                }
        }.flowOn(Dispatchers.IO)
    }
}
