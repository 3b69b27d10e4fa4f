/*
 * Logs the user out through the authorized API and reports progress as a flow of LoadingState
 * values, first Loading and then Success or Error. An accepted response clears the local basket,
 * marks the user unauthorized and overwrites the stored API token. For an automatic logout the
 * preference updates also run before the code is checked and when the call throws, so local
 * sign-out happens whatever the server answers.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

@Singleton
class LogoutRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val basketRepository: BasketRepository,
) {

    /**
     * flowOn moves the API call, the preference writes and the basket clearing to Dispatchers.IO,
     * while collectors still receive values on their own context.
     */
    fun logout(isAutomaticLogout: Boolean): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)
        runCatching {
            authorizedRequestsApi.logout()
        }.onSuccess { response ->
            if (isAutomaticLogout) {
                userPreferencesRepository.updateCurrentApiToken("")
                userPreferencesRepository.updateUserAuthorization(
                    isAuthorizationUser = false,
                    isChangeProfileBackground = true,
                )
            }

            // Only the three listed codes count as a completed logout. Any other code goes to the
            // error branch and leaves local state untouched unless the logout is automatic.
            when (response.code()) {
                ApiError.NO_CONTENT.code,
                ApiError.CREATED.code,
                ApiError.OK.code,
                -> {
                    basketRepository.clearBasketLocale()

                    userPreferencesRepository.updateUserAuthorization(
                        isAuthorizationUser = false,
                        isChangeProfileBackground = true,
                    )
                    userPreferencesRepository.updateCurrentApiToken("")
                    emit(LoadingState.Success(Any()))
                }

                else -> {
                    // Wrapping the response in HttpException lets one helper build the error for
                    // both bad responses and thrown exceptions.
                    emit(LoadingState.Error(generateValidateError(HttpException(response), resourceProvider)))
                }
            }
        }.onFailure { throwable ->
            if (isAutomaticLogout) {
                userPreferencesRepository.updateCurrentApiToken("")
                userPreferencesRepository.updateUserAuthorization(
                    isAuthorizationUser = false,
                    isChangeProfileBackground = true,
                )
            }
            emit(LoadingState.Error(generateValidateError(throwable, resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}
