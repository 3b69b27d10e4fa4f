/*
 * Fetches the device's Firebase push token and saves it in user preferences. It can also send a
 * new token to the server through the authorized API. getTokenFlow only refreshes the stored value
 * and signals that it finished. updatePushTokenInService reports progress as LoadingState and
 * saves the token locally only after the server call succeeds.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.UpdatePushTokenRequest
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class UpdatePushTokenRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val appDispatchers: AppDispatchers,
    private val resourceProvider: ResourceProvider
) {

    fun getTokenFlow(): Flow<Any> {
        // callbackFlow turns the Task listeners into a flow. Each emitted Any is only a completion
        // signal and carries no token.
        return callbackFlow {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { token ->
                    val pushToken = if (token.isSuccessful) {
                        token.result
                    } else {
                        // A failed task stores an empty string, so any older token in preferences
                        // is overwritten.
                        null
                    }
                    // runBlocking holds the listener until the preference write finishes, so a
                    // collector reacting to the signal reads the updated value.
                    runBlocking(appDispatchers.io) {
                        userPreferencesRepository.updatePushToken(pushToken ?: "")
                    }
                    trySend(Any())
                }
                .addOnFailureListener {
                    // The completion listener also runs for failed tasks, so a failure can produce
                    // two signals.
                    trySend(Any())
                }
            // The empty awaitClose keeps the flow open after sending. It ends only when the
            // collector cancels, for example with first().
            awaitClose {  }
        }
    }

    fun updatePushTokenInService(newPushToken: String): Flow<LoadingState<Any>> {
        return flow {
            // Loading is always the first value, emitted before the network call, which runs on
            // Dispatchers.IO through flowOn.
            emit(LoadingState.Loading)
            runCatching {
                authorizedRequestsApi.updatePushToken(UpdatePushTokenRequest(newPushToken))
            }.onSuccess { updatePushTokenResponse ->
                userPreferencesRepository.updatePushToken(newPushToken)
                // The token is saved only after the server accepted it. A failed call leaves the
                // stored token unchanged and emits Error instead.
                emit(LoadingState.Success(updatePushTokenResponse))
            }.onFailure { throwable ->
                emit(
                    LoadingState.Error(
                        ErrorModelListItem.ContentErrorItem(throwable.getErrorModel(resourceProvider))
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

}
