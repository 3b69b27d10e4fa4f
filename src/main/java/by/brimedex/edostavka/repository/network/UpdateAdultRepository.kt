/*
 * Turns the adult-status API calls into cold flows that emit Loading and then either Success with
 * the HeaderResponse or an Error message from generateValidateError, all run on the IO dispatcher.
 * On success the adult flag in user preferences is updated; only the no-argument variant also
 * pushes the response into HeaderRepository.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.generateValidateError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateAdultRepository @Inject constructor(
    val authorizedRequestsApi: AuthorizedRequestsApi,
    val userPreferencesRepository: UserPreferencesRepository,
    val resourceProvider: ResourceProvider,
    private val headerRepository: HeaderRepository
) {

    fun updateIsAdult(): Flow<LoadingState<HeaderResponse>> = flow {
        emit(LoadingState.Loading)

        // The header and preferences are written only after the call returns, so a failed request
        // leaves the stored state unchanged.
        runCatching { authorizedRequestsApi.setAdult() }
            .onSuccess {
                headerRepository.updateHeaderResponse(it)
                userPreferencesRepository.updateIsAdult(true)
                emit(LoadingState.Success(it))
            }
            .onFailure {
                emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
            }
    }.flowOn(Dispatchers.IO)


    /**
     * Unlike the no-argument overload, this never refreshes HeaderRepository, so shared header
     * data can lag behind the stored flag.
     */
    fun updateIsAdult(isAdult: Boolean): Flow<LoadingState<HeaderResponse>> = flow {
        emit(LoadingState.Loading)

        // For example, false calls setUnAdult and, on success, stores false.
        runCatching { if (isAdult) authorizedRequestsApi.setAdult() else authorizedRequestsApi.setUnAdult() }
            .onSuccess {
                userPreferencesRepository.updateIsAdult(isAdult)
                emit(LoadingState.Success(it))
            }
            .onFailure {
                emit(LoadingState.Error(generateValidateError(it, resourceProvider)))
            }

    }.flowOn(Dispatchers.IO)


}
