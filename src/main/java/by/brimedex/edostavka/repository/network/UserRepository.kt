/*
 * Loads the signed-in user's profile from the authorized API and merges it with the current
 * address and header data into one loading state. getUserMe makes the network call, records the
 * authorization status in preferences and maps failures to error states. getFullUserMe combines
 * that flow with the address and header flows and reports success only when all three have
 * succeeded.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.user.FullUserModel
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

@Singleton
class UserRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val currentAddressRepository: CurrentAddressRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val headerRepository: HeaderRepository,
    private val resourceProvider: ResourceProvider
) {

    fun getFullUserMe(): Flow<LoadingState<FullUserModel>> {
        // combine emits nothing until each of the three flows has emitted once; after that it
        // re-evaluates on every new value from any of them, so reloading only the address or the
        // header still yields a fresh result.
        return combine(
            getUserMe(),
            currentAddressRepository.getCurrentAddress(),
            headerRepository.getHeaders()
        ) { result, resultAddress, resultHeader ->

            when {
                // Success needs all three sources to be successful; the delivery time text is
                // built with resourceProvider, and the remaining fields are copied from the
                // header.
                result is LoadingState.Success && resultAddress is LoadingState.Success && resultHeader is LoadingState.Success -> {
                    LoadingState.Success(
                        FullUserModel(
                            result.data, resultAddress.data, resultHeader.data.getTimeDelivery(
                                resourceProvider
                            ),
                            resultHeader.data.paymentRequired,
                            resultHeader.data.newNotifications,
                            resultHeader.data.inFavorite
                        )
                    )
                }
                // Errors are checked in a fixed order (profile, then address, then header), so if
                // two sources fail only the profile's cause is reported.
                result is LoadingState.Error -> {
                    LoadingState.Error(result.cause)
                }
                resultAddress is LoadingState.Error -> {
                    LoadingState.Error(resultAddress.cause)
                }
                resultHeader is LoadingState.Error -> {
                    LoadingState.Error(resultHeader.cause)
                }
                else -> {
                    // Reached when no source has failed but at least one is still Loading.
                    LoadingState.Loading
                }
            }
        }
    }

    fun getUserMe(): Flow<LoadingState<UserProfileModel?>> = flow {
        // Loading goes out before the request so collectors can show progress while it runs.
        emit(LoadingState.Loading)

        runCatching { authorizedRequestsApi.getUserMe() }
            .onSuccess {
                when (it.code()) {
                    // All three codes count as success: an authorization error marks the user as
                    // unauthorized (first argument false), while the other two mark the user as
                    // authorized. The body, which may be null, is passed through unchanged.
                    ApiError.OK.code, ApiError.AUTHORIZATION_ERROR.code, ApiError.BAD_REQUEST.code -> {
                        userPreferencesRepository.updateUserAuthorization(
                            it.code() != ApiError.AUTHORIZATION_ERROR.code, false
                        )
                        emit(LoadingState.Success(it.body()))
                    }
                    else -> {
                        // Any other status is wrapped in HttpException so it goes through the same
                        // error conversion as thrown exceptions.
                        emit(LoadingState.Error(HttpException(it).getContentErrorWithYankProcessing(resourceProvider)))
                    }
                }
            }
            .onFailure {
                // Exceptions thrown by the call itself, such as network failures, become an error
                // state instead of ending the flow.
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
    }.flowOn(Dispatchers.IO)

}
