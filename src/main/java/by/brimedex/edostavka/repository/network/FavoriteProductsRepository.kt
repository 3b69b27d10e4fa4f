/*
 * Loads the user's favorite products from the authorized API and exposes them as a LoadingState
 * stream. getFavorite wraps the network call, emitting Loading and then either Success with the
 * raw response or an Error. getFullFavorite combines that stream with the adult flag from
 * UserPreferencesRepository and maps each Success through FavoriteProductsMapper into a listing
 * model. The mutable isFavoriteTabClick flag is shared state that chooses how a failure is turned
 * into an error. setFavoriteTabClick must be called before the flow is collected for the next
 * failure to take the yank-processing path.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.convertToFavoriteProductsFilterRequest
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FavoriteProductsResponse
import by.brimedex.edostavka.model.network.favorite.FullFavoriteListingModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.favorite.FavoriteProductsMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FavoriteProductsRepository(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
    val context: Context
) {

    private var isFavoriteTabClick = false

    fun getFullFavorite(
        filterModel: FilterModel,
        isAvailable: Boolean
    ): Flow<LoadingState<FullFavoriteListingModel>> {
        // combine emits only after both sources have emitted once, and then again whenever either
        // source emits. A change in the adult flag therefore re-maps the latest response without a
        // new request.
        return getFavorite(
            filterModel = filterModel,
            isAvailable = isAvailable
        ).combine(
            flow = userPreferencesRepository.getIsAdult(),
            transform = { result, isAdult ->
                when (result) {
                    is LoadingState.Success -> {
                        // A fresh mapper is built for each emission, and productsAmount is taken
                        // from the same response that it transforms.
                        LoadingState.Success(
                            FavoriteProductsMapper(
                                filterModel = filterModel,
                                isAdultStatusUser = isAdult,
                                isAvailable = isAvailable,
                                context = context,
                                productsAmount = result.data.productsAmount
                            ).transform(result.data)
                        )
                    }
                    is LoadingState.Error -> {
                        // Only the cause is carried over, because the Error has to be rebuilt with
                        // the listing model type.
                        LoadingState.Error(result.cause)
                    }
                    else -> LoadingState.Loading
                }
            }
        )
    }

    private fun getFavorite(
        filterModel: FilterModel,
        isAvailable: Boolean
    ): Flow<LoadingState<FavoriteProductsResponse>> {
        return flow {
            emit(LoadingState.Loading)
            runCatching {
                // The conversion runs inside runCatching, so an exception from building the
                // request also becomes an Error emission.
                val filterRequestModel = filterModel.convertToFavoriteProductsFilterRequest(
                    isAvailable = isAvailable
                )
                authorizedRequestsApi.getFavoriteProducts(
                    favoriteProductsFilterRequest = filterRequestModel
                )
            }.onSuccess {
                emit(
                    LoadingState.Success(
                        data = it
                    )
                )
            }.onFailure {
                // The flag is cleared only on failure. After a success it stays set, so a later
                // failure still uses yank processing, and it does so only once.
                if (isFavoriteTabClick) {
                    isFavoriteTabClick = false
                    emit(
                        LoadingState.Error(
                            cause = it.getContentErrorWithYankProcessing(resourceProvider)
                        )
                    )
                } else {
                    emit(
                        LoadingState.Error(
                            cause = ErrorModelListItem.ContentErrorItem(it.getErrorModel(resourceProvider))
                        )
                    )
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    fun setFavoriteTabClick() {
        isFavoriteTabClick = true
    }
}
