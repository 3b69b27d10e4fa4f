/*
 * Reads the stored API token once. Only when it is null or blank does it emit the device flow's
 * final state; otherwise it emits success with an empty placeholder. All of this runs on the IO
 * dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last

@Singleton
class SplashRepository @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val headerRepository: HeaderRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    fun loadSplash(): Flow<LoadingState<Any>> = flow {
        val currentApiToken = userPreferencesRepository.currentApiToken.firstOrNull()
        emit(
            if (currentApiToken.isNullOrBlank()) {
                // last() collects the whole device flow and keeps only its final value, so the
                // caller never sees intermediate loading states.
                deviceRepository.getDevice().last()
            } else {
                LoadingState.Success(Any())
            }
        )
    }.flowOn(Dispatchers.IO)
}
