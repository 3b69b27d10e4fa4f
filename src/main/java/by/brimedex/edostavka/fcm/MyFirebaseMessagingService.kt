/*
 * Shows a notification for each incoming push message and uploads each refreshed push token, but
 * only when a stored flag read from user preferences is true. Hilt fills the three injected fields
 * through the generated base class before these callbacks run. Both token steps block the calling
 * thread until they finish.
 */
package by.brimedex.edostavka.fcm

import android.content.Context
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.repository.network.UpdatePushTokenRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.NotificationUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var updatePushTokenRepository: UpdatePushTokenRepository

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var appDispatchers: AppDispatchers

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Notification payload values take priority over data keys. Title and body fall back to an
        // empty string, the image may end up null, and the link comes only from the data key link.
        NotificationUtil.showNotification(
            applicationContext,
            title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: "",
            body = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: "",
            imageUrl = remoteMessage.notification?.imageUrl?.toString() ?: remoteMessage.data["image"],
            deepLinkUrl = remoteMessage.data["link"]
        )
    }

    override fun onNewToken(token: String) {
        // Only the first value the preferences flow emits is used, and this callback blocks until
        // that value arrives.
        val isAuthorizationUser = runBlocking(appDispatchers.io) {
            userPreferencesRepository.getIsAuthorizationUser().first()
        }
        // When the flag is false, the new token is dropped and never uploaded.
        if (isAuthorizationUser) {
            updateToken(token)
        }
    }

    private fun updateToken(newToken: String) {
        // Blocks until the upload finishes, so stopping the service afterwards cannot cut it short,
        // and a later token's upload starts only after this one.
        runBlocking(appDispatchers.io) {
            // The empty collect runs the flow only for its side effect and discards whatever it
            // emits. An exception thrown by the flow escapes runBlocking into onNewToken.
            updatePushTokenRepository.updatePushTokenInService(newToken).collect()
        }
    }

}
