package by.brimedex.edostavka.orders

import android.app.Activity
import android.view.View
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.screenshot
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp", shadows = [ShadowPdfDocument::class])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ExploreOrdersTest {
    fun settle() = repeat(40) { AppDriver.idle(); Thread.sleep(30) }
    fun show(tag: String, a: Activity) { println("$tag: " + AppDriver.texts(a)); }
    fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
    fun Activity.row(name: String): View {
        var v: View = AppDriver.run { shownViews() }.filterIsInstance<android.widget.TextView>().last { it.text.toString().replace("\u00ad", "").startsWith(name) }
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    fun signIn(): Activity {
        var main = AppDriver.launch()
        AppDriver.waitFor("home", 30_000) { AppDriver.texts(main).size > 8 }
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_profile
        AppDriver.waitFor("profile") { main.v<View>(R.id.toComeInButton)?.isShown == true }
        main.v<View>(R.id.toComeInButton).performClick()
        val login = AppDriver.next()
        AppDriver.idle()
        login.v<View>(R.id.loginWithPasswordButton).performClick(); AppDriver.idle()
        login.type(login.v<EditText>(R.id.phoneInputEditText), "+375 (29) 123-45-67")
        login.type(login.v<EditText>(R.id.passwordInputEditText), "Password1")
        login.v<View>(R.id.toGetTheCodeButton).performClick()
        main = AppDriver.next()
        AppDriver.waitFor("home", 30_000) { AppDriver.texts(main).size > 8 }
        return main
    }

    fun openOrders(main: Activity) {
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_profile
        AppDriver.waitFor("profile") { main.v<View>(R.id.orderHistoryTableRow)?.isShown == true }
        main.v<View>(R.id.orderHistoryTableRow).performClick()
        main.waitForText("Все заказы")
        settle()
    }

    @Test
    fun delivered() {
        val main = signIn()
        openOrders(main)
        main.click("Доставка 12 декабря, 10:00 - 12:00")
        settle()
        val pdf = java.io.ByteArrayOutputStream()
        org.robolectric.Shadows.shadowOf(main.contentResolver).registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), pdf)
        main.click("Скачать чек"); settle()
        println("PDF: " + pdf.toString())
        show("CHECK", main)
        main.screenshot(java.io.File("/tmp/orders/check.png"))
        main.click("Оценить")
        val review = AppDriver.next(); settle()
        show("REVIEW", review)
        val stars = review.v<android.view.ViewGroup>(R.id.customRatingView)
        stars.getChildAt(2).performClick(); settle()
        show("STARS3", review)
        println("BTN enabled=" + review.v<View>(R.id.estimateButton).isEnabled + " clickable=" + review.v<View>(R.id.estimateButton).isClickable)
        review.type(review.v<EditText>(R.id.commentInputEditText), "Курьер опоздал")
        review.click("Доставка"); settle()
        show("EXPANDED", review)
        review.click("Опоздание"); settle()
        println("BTN enabled=" + review.v<View>(R.id.estimateButton).isEnabled + " clickable=" + review.v<View>(R.id.estimateButton).isClickable)
        review.click("Добавить фото (ещё 5)"); settle()
        show("SHEET", review)
        review.click("Выбрать из галереи"); settle()
        val photo = java.io.File(review.cacheDir, "photo.png").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }
        val sa = org.robolectric.Shadows.shadowOf(review)
        val pick = sa.nextStartedActivityForResult
        println("PICK: ${pick?.intent}")
        sa.receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        settle()
        show("PHOTO", review)
        review.click("Оценить"); settle()
        show("AFTER", review)
        println("finishing=" + review.isFinishing)
        org.robolectric.Shadows.shadowOf(main).receiveResult(review.intent, org.robolectric.Shadows.shadowOf(review).resultCode, org.robolectric.Shadows.shadowOf(review).resultIntent)
        settle()
        show("MAIN", main)
    }

    @Test
    fun productReviewAndMine() {
        val main = signIn()
        openOrders(main)
        main.click("Доставка 12 декабря, 10:00 - 12:00")
        settle()
        val rows = AppDriver.run { main.shownViews() }.filter { it.id == R.id.estimateButton }
        println("ESTBTNS ${rows.size}")
        rows[0].performClick(); settle()
        show("PSHEET", main)
        val stars = AppDriver.run { main.shownViews() }.filterIsInstance<by.brimedex.edostavka.custom_views.CustomRatingView>().last()
        stars.getChildAt(3).performClick(); settle()
        show("P4", main)
        val edit = AppDriver.run { main.shownViews() }.first { it.id == R.id.commentaryEditText } as EditText
        main.type(edit, "Спелые")
        val send = AppDriver.run { main.shownViews() }.first { it.id == R.id.estimateFeedbackButton }
        println("SEND enabled=${send.isEnabled}")
        send.performClick(); settle()
        show("PSENT", main)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); settle()
        show("BACK1", main)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); settle()
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); settle()
        show("BACK", main)
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_profile; settle()
        main.click("Отзывы"); settle()
        show("MINE", main)
    }

    @Test
    fun repeat() {
        val main = signIn()
        openOrders(main)
        main.click("Повторить"); settle()
        show("REPEATED", main)
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_basket; settle()
        show("BASKET", main)
    }

    @Test
    fun mine() {
        val main = signIn()
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_profile; settle()
        main.click("Отзывы"); settle()
        show("MINE", main)
        main.click("О товарах"); settle()
        show("MINEP", main)
        val stars = AppDriver.run { main.shownViews() }.filterIsInstance<by.brimedex.edostavka.custom_views.CustomRatingView>().first()
        stars.getChildAt(4).performClick(); settle()
        show("PSHEET", main)
        val send = AppDriver.run { main.shownViews() }.first { it.id == R.id.estimateFeedbackButton }
        println("SEND enabled=${send.isEnabled}")
        send.performClick(); settle()
        show("PSENT", main)
        main.click("О заказах"); settle()
        val ostars = AppDriver.run { main.shownViews() }.filterIsInstance<by.brimedex.edostavka.custom_views.CustomRatingView>().first()
        ostars.getChildAt(4).performClick(); settle()
        val review = AppDriver.next(); settle()
        show("REVIEW", review)
        review.click("Оценить"); settle()
        org.robolectric.Shadows.shadowOf(main).receiveResult(review.intent, org.robolectric.Shadows.shadowOf(review).resultCode, org.robolectric.Shadows.shadowOf(review).resultIntent)
        settle()
        show("MINE2", main)
    }

    @Test
    fun checkout() {
        val main = signIn()
        openOrders(main)
        AppDriver.run { main.shownViews() }.filterIsInstance<android.widget.TextView>().last { it.text.toString() == "Повторить" }.performClick(); settle()
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_basket; settle()
        main.click("Оформить заказ"); settle()
        main.click("Оставить бесплатный"); settle()
        show("AFTERCLICK", main)
        val co = AppDriver.next(); settle()
        show("CHECKOUT", co)
        AppDriver.run { co.shownViews() }.filterIsInstance<android.widget.TextView>().first { it.text.toString() == "Выберите время доставки" }.let { var v: View = it; while (!v.isClickable && v.parent is View) v = v.parent as View; v.performClick() }
        settle()
        show("SLOTS", co)
    }

    fun placeOrder(): Long {
        val shop = AppDriver.server.shop
        synchronized(shop) {
            val u = shop.accounts.userByPhone("375291234567")!!
            val slot = shop.slots.open().last { !it.express }
            val rec = u.recipients.first()
            val o = shopserver.Order(shop.nextId(), u, shopserver.now(), slot, shop.addresses.record(rec.address1Id)?.let { shop.addresses.addressNames(it) }.orEmpty(), rec, 21, null, true)
            listOf(1011L to 2f, 1019L to 1f).forEach { (id, q) -> val p = shop.catalog.product(id); o.lines += shopserver.OrderLine(p.id, q, p.priceFor(q), p.price) }
            o.deliveryCost = slot.cost; o.paid = true; o.transactions += Triple(shopserver.now(), "Оплата картой онлайн", o.toPay)
            shop.orders.place(o)
            return o.id
        }
    }

    @Test
    fun edit() {
        val main = signIn()
        val id = placeOrder()
        openOrders(main)
        show("LIST", main)
        main.click("Подтверждён"); settle()
        show("DETAILS", main)
        main.click("История платежей"); settle()
        show("HISTORY", main)
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.let { fm -> AppDriver.run { } }
        main.click("Добавить товары"); settle()
        show("EDIT", main)
        val search = AppDriver.run { main.shownViews() }.first { it.id == R.id.searchInputEditText } as EditText
        main.type(search, "Сыр"); settle(); settle()
        show("SEARCH", main)
        main.row("Сыр Моцарелла").findViewById<View>(R.id.isBasketImage).performClick(); settle()
        show("ADDED", main)
        println("RAW " + AppDriver.run { main.shownViews() }.filterIsInstance<android.widget.TextView>().filter { it.text.contains("Пётр") }.map { "[" + it.text.toString().map { c -> c.code }.joinToString(",") + "]" })
        main.click("Далее"); settle()
        show("TOADD", main)
        main.row("Молоко 3,2% 1 л").findViewById<View>(R.id.addBtn).performClick(); settle()
        show("MILK3", main)
        main.row("Хлеб Бородинский 400 г").findViewById<View>(R.id.subtractBtn).performClick(); settle()
        show("NOBREAD", main)
        main.click("Добавить"); settle()
        show("DONE", main)
    }

    @Test
    fun leaveExpireCancel() {
        val main = signIn()
        placeOrder()
        openOrders(main)
        main.click("Подтверждён"); settle()
        main.click("Добавить товары"); settle()
        val search = AppDriver.run { main.shownViews() }.first { it.id == R.id.searchInputEditText } as EditText
        main.type(search, "Сыр"); settle()
        main.row("Сыр Моцарелла").findViewById<View>(R.id.isBasketImage).performClick(); settle()
        AppDriver.run { main.shownViews() }.first { it.id == R.id.closeButton }.performClick(); settle()
        show("LEAVEDLG", main)
        main.click("Вернуться"); settle()
        show("LEFT", main)
        main.click("Добавить товары"); settle()
        show("EDIT2", main)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(31)); settle()
        show("EXPIRED", main)
        main.click("Вернуться к заказу"); settle()
        show("BACKTOORDER", main)
        main.click("Отменить"); settle()
        show("CANCELLED", main)
        main.click("История платежей"); settle()
        show("HIST2", main)
    }

    fun Activity.edit(id: Int) = AppDriver.run { shownViews() }.last { it.id == id } as EditText
    fun pick(e: android.widget.AutoCompleteTextView, text: String) {
        println("DROPDOWN ${e.adapter?.count} showing=${e.isPopupShowing}: " + (0 until (e.adapter?.count ?: 0)).map { e.adapter.getItem(it).toString() })
        val i = (0 until e.adapter.count).first { e.adapter.getItem(it).toString().contains(text) }
        e.showDropDown(); AppDriver.idle()
        println("SHOWING ${e.isPopupShowing}")
        val popup = android.widget.AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(e) as android.widget.ListPopupWindow
        popup.listView!!.let { it.performItemClick(e.adapter.getView(i, null, it), i, e.adapter.getItemId(i)) }
        println("AFTER PICK text=" + e.text)
        settle()
    }

    @Test
    fun recipients() {
        val main = signIn()
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_profile; settle()
        main.v<View>(R.id.addressLayout).performClick(); settle()
        show("SHEET", main)
        main.click("Добавить адрес"); settle()
        show("ADD", main)
        main.type(main.edit(R.id.nameEditText), "Олег")
        main.type(main.edit(R.id.phoneNumberEditText), "+375 (44) 555-66-77")
        main.type(main.edit(R.id.placeEditText), "Бор"); settle()
        pick(main.edit(R.id.placeEditText) as android.widget.AutoCompleteTextView, "Боровляны")
        main.type(main.edit(R.id.streetEditText), "Лес"); settle()
        pick(main.edit(R.id.streetEditText) as android.widget.AutoCompleteTextView, "Лесная")
        main.type(main.edit(R.id.houseEditText), "7")
        show("FILLED", main)
        println("ADDBTN " + main.edit(R.id.houseEditText).let { AppDriver.run { main.shownViews() }.last { it.id == R.id.addButton }.isClickable })
        AppDriver.run { main.shownViews() }.last { it.id == R.id.addButton }.performClick(); settle()
        show("ADDED", main)
        println("RAW " + AppDriver.run { main.shownViews() }.filterIsInstance<android.widget.TextView>().filter { it.text.contains("Пётр") }.map { "[" + it.text.toString().map { c -> c.code }.joinToString(",") + "]" })
        main.row("Пётр").performClick(); settle()
        main.click("Выбрать"); settle()
        show("CHOSEN", main)
        main.v<View>(R.id.addressLayout).performClick(); settle()
        main.row("Олег").findViewById<View>(R.id.popupMenuButton).performClick(); settle()
        val pw = org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        println("POPUP " + pw.isShowing)
        pw.contentView.findViewById<View>(R.id.removeButton).performClick(); settle()
        show("DELETED", main)
        main.row("Пётр").findViewById<View>(R.id.popupMenuButton).performClick(); settle()
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView.findViewById<View>(R.id.editButton).performClick(); settle()
        show("EDITING", main)
        main.type(main.edit(R.id.houseEditText), "29")
        main.click("Применить"); settle()
        show("EDITED", main)
    }

    @Test
    fun temporary() {
        val main = AppDriver.launch()
        AppDriver.waitFor("home", 30_000) { AppDriver.texts(main).size > 8 }
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_profile; settle()
        show("GUEST", main)
        main.v<View>(R.id.addressLayout).performClick(); settle()
        show("TEMP", main)
        main.type(main.edit(R.id.placeEditText), "Гом"); settle()
        pick(main.edit(R.id.placeEditText) as android.widget.AutoCompleteTextView, "Гомель")
        main.type(main.edit(R.id.streetEditText), "Сов"); settle()
        pick(main.edit(R.id.streetEditText) as android.widget.AutoCompleteTextView, "Советская")
        main.type(main.edit(R.id.houseEditText), "12")
        show("TFILLED", main)
        main.click("Готово"); settle()
        show("TDONE", main)
    }
}
