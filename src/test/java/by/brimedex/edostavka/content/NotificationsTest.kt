/*
 * Exercises the profile's notification list for a signed-in user and for a guest. isUnread finds a
 * notification's row by its title and reads its unread highlight. The main test uses it to check
 * read state after filtering by type, opening one notification and marking everything read from
 * the toolbar menu. The list is rebuilt after changes, so the RecyclerView is looked up afresh
 * each time instead of reusing an old reference.
 */
package by.brimedex.edostavka.content

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.back
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.content.ContentSteps.shown
import by.brimedex.edostavka.content.ContentSteps.tap
import by.brimedex.edostavka.content.ContentSteps.textView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 22: the profile's notifications: list by type, one notification opened (and so read), all read at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class NotificationsTest {

    /** Whether the row of the notification with this title shows the unread highlight. */
    private fun View.isUnread(title: String): Boolean {
        // Climbs from the title's text view through its parents until one contains
        // notificationBackground, taking that view as the row. The row is unread when that
        // background is shown.
        var row: View = textView(title)
        while (row.findViewById<View>(R.id.notificationBackground) == null) row = row.parent as View
        return row.findViewById<View>(R.id.notificationBackground).isShown
    }

    @Test
    fun notificationsAreListedOpenedAndRead() {
        val main = signIn()
        // The notification entry on the profile opens the list.
        main.shown<View>(R.id.notificationLayout).tap()
        main.waitForText("Молочная неделя")
        val list = main.shown<RecyclerView>(R.id.recyclerView)
        // Both notifications start out unread.
        assertTrue(list.isUnread("Скидки недели") && list.isUnread("Новый раздел рецептов"))

        // The harmless mistake: a type with nothing in it.
        main.shown<RecyclerView>(R.id.tagsRecyclerView).tap("Заказы")
        // The tag chips filter by type. "Заказы" has nothing, so the empty text appears; "Новости"
        // keeps the recipes notification and drops the discount one.
        main.waitForText("Уведомлений пока нет")
        main.shown<RecyclerView>(R.id.tagsRecyclerView).tap("Новости")
        main.waitForText("Новый раздел рецептов")
        assertFalse("Скидки недели" in AppDriver.texts(main))

        main.click("Новый раздел рецептов")
        main.waitForText("Готовьте вместе с нами: ингредиенты — в корзину одной кнопкой.")
        // The opened notification's toolbar shows its type's name as the title.
        assertEquals("Новости", main.shown<Toolbar>(R.id.toolbar).title)
        main.back()
        main.shown<RecyclerView>(R.id.tagsRecyclerView).tap("Все")
        main.waitForText("Молочная неделя")
        // The read state may reach the list only after it reloads, so the check is retried with a
        // fresh lookup. The notification that was not opened must stay unread.
        AppDriver.waitFor("the opened one to count as read") { !main.shown<RecyclerView>(R.id.recyclerView).isUnread("Новый раздел рецептов") }
        assertTrue(main.shown<RecyclerView>(R.id.recyclerView).isUnread("Скидки недели"))

        val toolbar = main.shown<Toolbar>(R.id.toolbar)
        // Fires the toolbar's notifications item directly. Its action opens a popup, which is
        // taken from the shadow application's latest popup window.
        toolbar.menu.performIdentifierAction(R.id.action_notifications, 0)
        AppDriver.idle()
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        popup.contentView.tap("Прочитать все")
        // "Прочитать все" must clear the highlight on every row, and the menu item is then
        // expected to be hidden.
        AppDriver.waitFor("every notification read") {
            main.shown<RecyclerView>(R.id.recyclerView).let { !it.isUnread("Скидки недели") && !it.isUnread("Молочная неделя") }
        }
        assertFalse(toolbar.menu.findItem(R.id.action_notifications).isVisible)
    }

    /** The server refuses a guest's notifications (401): the list is shown empty, not as an error. */
    @Test
    fun aGuestSeesNoNotifications() {
        // The guest run starts without signing in, and the profile shows the login entry before
        // the notifications are opened.
        val main = AppDriver.launch()
        main.tab(R.id.navigation_profile)
        main.waitForText("Войти")
        main.shown<View>(R.id.notificationLayout).tap()
        main.waitForText("Уведомлений пока нет")
    }
}
