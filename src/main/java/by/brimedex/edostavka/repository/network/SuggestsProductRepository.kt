/*
 * Loads the products suggested for one product and turns them into display models. A private flow
 * calls the authorized API and emits Loading, then either Success with the raw suggestion or Error
 * with a processed message. The public flow combines that state with the adult flag from
 * preferences. It maps each suggested product into a horizontal card model carrying counts, basket
 * position, old price and styled texts.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context

import by.brimedex.edostavka.R
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getPriceSpannable
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullSuggestProductModel
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel
import by.brimedex.edostavka.model.network.product.SuggestModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class SuggestsProductRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    @ApplicationContext val context: Context,
    private val resourceProvider: ResourceProvider
) {
    /**
     * combine re-runs the transform whenever either source emits, so a new adult flag rebuilds
     * every card from the latest API state. Nothing is emitted until both flows have produced a
     * first value.
     */
    fun getFullSuggestProduct(productShortForSuggestModel: ProductShortForSuggestModel): Flow<LoadingState<FullSuggestProductModel>> =
        getSuggestsProduct(productShortForSuggestModel.productId)
            .combine(userPreferencesRepository.getIsAdult()) { loadingState, isAdult ->
                when (loadingState) {
                    is LoadingState.Loading -> {
                        LoadingState.Loading
                    }
                    is LoadingState.Success -> {
                        LoadingState.Success(
                            FullSuggestProductModel(
                                productShortForSuggestModel,
                                loadingState.data.offerTypeName,
                                loadingState.data.products.map {
                                    // The same current quantity goes into the card and into the
                                    // basket-position lookup below, so both use one number.
                                    val productCount = it.quantityInfo.currentNumber
                                    // The maximum is derived by getDeliveryCountMaxNumber from the
                                    // delivery maximum, with startOrderFrom and division passed as
                                    // arguments.
                                    val productMaxCount = it.restInformation.deliveryCountMax
                                        .getDeliveryCountMaxNumber(
                                            it.quantityInfo.startOrderFrom,
                                            it.quantityInfo.division
                                        )
                                    val positionInBasket = it.optDiscounts.getPosition(
                                        productCount
                                    )

                                    // The old price is formatted only when present; a null price
                                    // or a null priceOld leaves oldPrice null.
                                    val oldPrice = it.price?.priceOld?.let { priceOld ->
                                        context.getString(R.string.price_format, priceOld)
                                    }

                                    val productHorizontalModel = ProductHorizontalModel(
                                        it,
                                        isAdult,
                                        productCount,
                                        productMaxCount,
                                        positionInBasket,
                                        oldPrice,
                                        it.iconTags
                                    )

                                    // The styled fields are assigned after construction because
                                    // they are not constructor parameters, and each builder takes
                                    // the context.
                                    productHorizontalModel.ratingAndCountrySpannable =
                                        it.getRatingAndCountrySpannable(context)

                                    productHorizontalModel.priceSpannable =
                                        it.getPriceSpannable(context)

                                    productHorizontalModel
                                }
                            )
                        )
                    }
                    is LoadingState.Error -> {
                        // Only the cause is carried over, because the new Error must have the full
                        // model's type parameter rather than SuggestModel.
                        LoadingState.Error(loadingState.cause)
                    }
                }
            }

    /**
     * Loading is emitted before the request starts, so the combined flow can report progress
     * before the network call returns. flowOn moves the API call onto the IO dispatcher.
     */
    private fun getSuggestsProduct(productId: Long): Flow<LoadingState<SuggestModel>> = flow {
        emit(LoadingState.Loading)

        // runCatching turns a thrown exception into an Error emission rather than ending the flow
        // with that exception.
        runCatching { authorizedRequestsApi.getSuggestProduct(productId) }
            .onSuccess { emit(LoadingState.Success(it)) }
            .onFailure {
                emit(
                    LoadingState.Error(
                        it.getContentErrorWithYankProcessing(resourceProvider)
                    )
                )
            }
    }.flowOn(Dispatchers.IO)
}
