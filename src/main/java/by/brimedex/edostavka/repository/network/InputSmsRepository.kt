/*
 * Sends an SMS session code to the authorized API and reports the outcome as a cold Flow of
 * LoadingState, running on the IO dispatcher. Loading is emitted first, then either Success with
 * the returned profile or Error built by generateValidateError. On success the user is marked
 * authorized in preferences before Success is emitted.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.UserProfileModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class InputSmsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
) {

    fun sendSmsCode(sessionCode: String): Flow<LoadingState<UserProfileModel>> =
        flow {
            emit(LoadingState.Loading)
            runCatching { authorizedRequestsApi.setSmsCode(sessionCode) }.also { result ->
                if (result.isSuccess) {
                    val userModel = result.getOrThrow()
                    // This runs before Success is emitted, and isChangeProfileBackground is always
                    // passed as false.
                    userPreferencesRepository.updateUserAuthorization(isAuthorizationUser = true, isChangeProfileBackground = false)
                    emit(LoadingState.Success(userModel))
                }
                // Only a failure of setSmsCode reaches this Error branch. An exception from
                // updateUserAuthorization is outside runCatching, so it propagates out of the
                // flow.
                result.exceptionOrNull()?.let { throwable ->
                    emit(LoadingState.Error(generateValidateError(throwable, resourceProvider)))
                }
            }

        }.flowOn(Dispatchers.IO)

}
