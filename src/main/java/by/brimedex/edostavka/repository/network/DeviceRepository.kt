/*
 * Registers this device through the unauthorized API and reports progress as a LoadingState flow:
 * Loading first, then one Success or Error. getDevice and getDevicePasswordRecovery send the same
 * request, built from the stored push token, and differ only in where they save the returned
 * apiToken and whether they reset the authorization flags. getDeviceWithHeader chains getDevice
 * into the header repository, so headers are requested only after the device token has been saved.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.UnauthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.DeviceModel
import by.brimedex.edostavka.model.network.DeviceRequest
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.mapLatest

@Singleton
class DeviceRepository @Inject constructor(
    private val unauthorizedRequestsApi: UnauthorizedRequestsApi,
    private val headerRepository: HeaderRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
) {

    fun getDeviceWithHeader(): Flow<LoadingState<HeaderResponse>> {
        // getDevice emits Loading and then one result, so the header request runs once, and only
        // after Success.
        return getDevice().mapLatest { deviceResponse ->
            when (deviceResponse) {
                is LoadingState.Loading -> {
                    LoadingState.Loading
                }
                is LoadingState.Success -> {
                    // Only the final header state is forwarded; the header flow's own intermediate
                    // states are dropped, and last() throws if that flow completes without
                    // emitting.
                    headerRepository.getHeaders().last()
                }
                is LoadingState.Error -> {
                    LoadingState.Error(deviceResponse.cause)
                }
            }
        }
    }

    fun getDevice(): Flow<LoadingState<DeviceModel>> {
        // The whole builder, including the API call and preference writes, runs on Dispatchers.IO
        // because of the flowOn below.
        return flow {
            emit(LoadingState.Loading)

            // Any exception from reading the token or from the API call becomes an Error state
            // instead of propagating to the collector.
            kotlin.runCatching {
                // This blocks the running IO thread until the first stored push token value
                // arrives.
                val pushToken = runBlocking(Dispatchers.IO) {
                    userPreferencesRepository.currentPushToken.first()
                }
                // A blank token is sent as null, for example "" or "  " becomes null.
                val body = DeviceRequest(
                    pushToken = pushToken.ifBlank { null }
                )
                unauthorizedRequestsApi.getDevice(body = body)
            }.onSuccess { deviceInfo ->
                userPreferencesRepository.updateUserAuthorization(
                    isAuthorizationUser = false,
                    isChangeProfileBackground = true,
                )
                // The token is stored before Success is emitted, so collectors such as
                // getDeviceWithHeader already see it.
                userPreferencesRepository.updateCurrentApiToken(
                    apiToken = deviceInfo.apiToken,
                )
                emit(LoadingState.Success(deviceInfo))
            }.onFailure {
                emit(
                    LoadingState.Error(
                        cause = it.getContentErrorWithYankProcessing(
                            resourceProvider = resourceProvider,
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This saves the token to the password-recovery slot instead and leaves the authorization
     * flags unchanged.
     */
    fun getDevicePasswordRecovery(): Flow<LoadingState<DeviceModel>> {
        return flow {
            emit(LoadingState.Loading)

            kotlin.runCatching {
                val pushToken = runBlocking(Dispatchers.IO) {
                    userPreferencesRepository.currentPushToken.first()
                }
                val body = DeviceRequest(
                    pushToken = pushToken.ifBlank { null }
                )
                unauthorizedRequestsApi.getDevice(body = body)
            }.onSuccess { deviceInfo ->
                userPreferencesRepository.updateCurrentPasswordRecoveryApiToken(
                    apiToken = deviceInfo.apiToken,
                )
                emit(LoadingState.Success(deviceInfo))
            }.onFailure {
                emit(
                    LoadingState.Error(
                        cause = it.getContentErrorWithYankProcessing(
                            resourceProvider = resourceProvider,
                        )
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }
}
