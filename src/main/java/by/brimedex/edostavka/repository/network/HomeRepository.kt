/*
 * Builds the home screen state by merging a main-page request and an orders request with the
 * basket, headers, current address and the user's adult and authorization flags into one
 * loading-state stream. getFullHome combines these flows, so a new value from any source re-runs
 * the mapping with the latest values of all the others. Each network flow emits Loading first and
 * then one result, with its request running on the IO dispatcher. HomeMapper runs only once all
 * four required sources succeed. Otherwise the first error in a fixed order wins, or Loading is
 * shown.
 */
package by.brimedex.edostavka.repository.network

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.FullHomeModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.home.HomeResponse
import by.brimedex.edostavka.model.network.home.OrderHomeModel
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.HomeMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class HomeRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val currentAddressRepository: CurrentAddressRepository,
    private val basketRepository: BasketRepository,
    private val headerRepository: HeaderRepository,
    @ApplicationContext internal val context: Context,
    private val resourceProvider: ResourceProvider
) {

    fun getFullHome(): Flow<LoadingState<FullHomeModel>> {

        // The inner combine pairs home with orders so the outer call stays at five typed flows,
        // and the lambda destructures that pair back into (home, orders).
        return combine(
            combine(getHome(), getMainPageOrders()) { home, orders -> home to orders },
            basketRepository.basketStateResult,
            headerRepository.getHeaders(),
            currentAddressRepository.getCurrentAddress(),
            userPreferencesRepository.getIsAdultWithAuthorization(),
            transform = { (home, orders), basket, headers, currentAddress, userDate ->
                if (home is LoadingState.Success && currentAddress is LoadingState.Success && headers is LoadingState.Success && orders is LoadingState.Success) {
                    // The basket is optional: while it is loading or has failed, null is passed,
                    // so the screen is not held back by it.
                    LoadingState.Success(
                        HomeMapper(
                            userDate.isAdultUser,
                            userDate.isAuthorizationUser,
                            currentAddress.data,
                            context,
                            (basket as? LoadingState.Success)?.data,
                            headers.data,
                            orders.data
                        ).transform(home.data)
                    )
                } else if (home is LoadingState.Error) {
                    // Errors are checked in the order home, address, orders, headers, so if home
                    // and headers both fail, home's cause is reported.
                    LoadingState.Error(home.cause)
                } else if (currentAddress is LoadingState.Error) {
                    LoadingState.Error(currentAddress.cause)
                } else if (orders is LoadingState.Error) {
                    // Orders never reaches this branch from the flow below, because
                    // getMainPageOrders turns every failure into an empty success.
                    LoadingState.Error(orders.cause)
                } else if (headers is LoadingState.Error) {
                    LoadingState.Error(headers.cause)
                } else LoadingState.Loading
            })
    }

    private fun getHome(): Flow<LoadingState<HomeResponse>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getMainPage()
        }
            .onSuccess {
                emit(LoadingState.Success(it))
            }
            .onFailure {
                // The thrown cause is turned into error content through
                // getContentErrorWithYankProcessing, using resourceProvider, before it is emitted.
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
    }.flowOn(Dispatchers.IO)


    private fun getMainPageOrders(): Flow<LoadingState<List<OrderHomeModel>>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.getMainPageOrders()
        }
            .onSuccess {
                emit(LoadingState.Success(it))
            }
            .onFailure {
                // A failed orders request yields an empty list instead of an error
                emit(LoadingState.Success(listOf()))
            }
    }.flowOn(Dispatchers.IO)
}
