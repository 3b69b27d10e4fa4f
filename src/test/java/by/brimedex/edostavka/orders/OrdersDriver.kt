package by.brimedex.edostavka.orders

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.topWindow
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.Order
import shopserver.OrderLine
import shopserver.now

/** Steps of the orders, reviews and addresses jobs that a user takes on the way (sign-in, tabs, lists). */
object OrdersDriver {
    const val PHONE = "375291234567"

    fun Activity.openMyOrders() {
        tab(R.id.navigation_profile)
        click("Мои заказы")
        waitForText("Все заказы")
    }

    /** The last shown view with this id (dialogs and sheets come after the screen behind them). */
    fun Activity.shown(id: Int): View {
        var view: View? = null
        AppDriver.waitFor("view ${resources.getResourceEntryName(id)}") { view = shownViews().lastOrNull { it.id == id }; view != null }
        return view!!
    }

    fun Activity.hasText(text: String) = AppDriver.texts(this).any { it.replace("\u00ad", "") == text }

    /** The list row (of the topmost list that shows it) whose text starts with [name], soft hyphens ignored. */
    fun Activity.row(name: String): View {
        var found: View? = null
        AppDriver.waitFor("a row \"$name\"") {
            found = shownViews().filterIsInstance<TextView>().lastOrNull { it.text.toString().replace("\u00ad", "").startsWith(name) }
            found != null
        }
        var view = found!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Presses back on the dialog or bottom sheet on top. */
    fun Activity.backOnSheet() {
        var sheet: android.app.Dialog? = null
        AppDriver.waitFor("a sheet on top") { sheet = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView === topWindow() }; sheet != null }
        @Suppress("DEPRECATION")
        sheet!!.onBackPressed()
        AppDriver.idle()
    }

    /** Taps the suggestion of an address field's drop-down that contains [text]. */
    fun Activity.pick(field: AutoCompleteTextView, text: String) {
        AppDriver.waitFor("a suggestion \"$text\"") { (0 until (field.adapter?.count ?: 0)).any { field.adapter.getItem(it).toString().contains(text) } }
        val i = (0 until field.adapter.count).first { field.adapter.getItem(it).toString().contains(text) }
        field.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        popup.listView!!.let { it.performItemClick(field.adapter.getView(i, null, it), i, field.adapter.getItemId(i)) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))  // the field's typing pause passes
    }

    /** Taps a button of the pop-up menu shown last. */
    fun popupButton(id: Int) {
        shadowOf(AppDriver.context as android.app.Application).latestPopupWindow.contentView.findViewById<View>(id).tap()
        AppDriver.idle()
    }

    /** Hands the result of a finished activity to the activity that started it, as the system does. */
    fun Activity.returnResultTo(caller: Activity) {
        AppDriver.waitFor("${javaClass.simpleName} to finish") { isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        AppDriver.current = caller
        AppDriver.idle()
    }

    /**
     * An order the seed account placed earlier, paid by card online, for the last delivery slot on offer (so it
     * is confirmed and can still be edited): 2 × milk, 1 × bread. Returns the server's order.
     */
    fun placedOrder(): Order {
        val shop = AppDriver.server.shop
        synchronized(shop) {
            val user = shop.accounts.userByPhone(PHONE)!!
            val slot = shop.slots.open().last { !it.express }
            val recipient = user.recipients.first()
            val address = shop.addresses.record(recipient.address1Id)?.let { shop.addresses.addressNames(it) }.orEmpty()
            val order = Order(shop.nextId(), user, now(), slot, address, recipient, 21, null, true)
            listOf(1011L to 2f, 1019L to 1f).forEach { (id, q) ->
                val p = shop.catalog.product(id)
                order.lines += OrderLine(p.id, q, p.priceFor(q), p.price)
            }
            order.deliveryCost = slot.cost
            order.paid = true
            order.transactions += Triple(now(), "Оплата картой онлайн", order.toPay)
            shop.orders.place(order)
            return order
        }
    }
}
