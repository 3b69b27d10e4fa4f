package by.brimedex.edostavka.account

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.fcm.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 30: a push message shows a notification whose tap opens the linked screen; links open the app's screens. */
@RunWith(RobolectricTestRunner::class)
class PushAndLinksTest {

    @Test
    fun pushShowsANotificationThatOpensTheLinkedProduct() {
        AppDriver.launch()
        // The user allowed notifications when the main screen asked.
        shadowOf(AppDriver.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // Data messages as Firebase delivers them to the app's messaging service.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        fun push(id: String, title: String, link: String) = service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", id).putExtra("title", title).putExtra("body", "Только сегодня").putExtra("link", link))
        push("1", "Огурцы дешевле", "https://shop.example/product/1001")

        val notifications = shadowOf(AppDriver.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppDriver.waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Огурцы дешевле", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Только сегодня", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // A later push with another link leaves the earlier notification's link as it was.
        push("2", "Скидки недели", "https://shop.example/actions")
        AppDriver.waitFor("the second notification") { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Скидки недели" } }
        notification.contentIntent.send()
        val main = AppDriver.next()
        main.waitForText("Арт. 1001")
        main.waitForText("Огурцы гладкие 1 кг")
    }

    @Test
    fun linkIntoTheAppOpensItsScreen() {
        val main = AppDriver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/actions"))
            .addCategory(Intent.CATEGORY_BROWSABLE))
        main.waitForText("Скидки недели")
        main.waitForText("Всё для завтрака")
    }
}
