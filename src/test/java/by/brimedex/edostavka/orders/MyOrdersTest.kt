package by.brimedex.edostavka.orders

import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.back
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.AppDriver.waitForTextContaining
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.orders.OrdersDriver.backOnSheet
import by.brimedex.edostavka.orders.OrdersDriver.hasText
import by.brimedex.edostavka.orders.OrdersDriver.openMyOrders
import by.brimedex.edostavka.orders.OrdersDriver.row
import by.brimedex.edostavka.orders.OrdersDriver.shown
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 15, my orders: list, details, check, payment history, editing (add, change, remove, leave, reserve expiry), cancel, repeat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp", shadows = [ShadowPdfDocument::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // legacy graphics spend minutes on the shapes of rounded cards
class MyOrdersTest {
    @Test
    fun myOrders() {
        val main = signIn()
        val order = OrdersDriver.placedOrder()
        val paid = order.toPay
        main.openMyOrders()
        main.waitForText("Активные")

        // The check of a delivered order is saved as a PDF among the downloads.
        main.click("Доставлен")
        val pdf = ByteArrayOutputStream()
        shadowOf(main.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), pdf)
        main.click("Скачать чек")
        main.waitForText("Чек загружен")
        assertTrue(pdf.toString().startsWith("%PDF"))
        main.back()

        // The confirmed order: its payment history, then editing it.
        main.click("Подтверждён")
        main.click("История платежей")
        main.waitForText("Оплата картой онлайн")
        main.backOnSheet()
        main.click("Добавить товары")
        val search = main.shown(R.id.searchInputEditText) as EditText
        main.type(search, "Сы")  // too short a query: nothing is looked up
        main.waitForText("Ничего не найдено")
        main.type(search, "Сыр")
        main.row("Сыр Моцарелла").findViewById<android.view.View>(R.id.isBasketImage).tap()
        AppDriver.waitFor("the cheese added") { AppDriver.server.shop.orders.editOf(order.user)?.lines?.get(1016L) == 1f }
        main.click("Далее")
        main.waitForText("К добавлению 3 товара")
        main.waitForText("10.66 р.")  // the goods after the change
        main.row("Молоко 3,2%").findViewById<android.view.View>(R.id.addBtn).tap()
        AppDriver.waitFor("3 bottles of milk") { AppDriver.server.shop.orders.editOf(order.user)?.lines?.get(1011L) == 3f }
        main.row("Хлеб Бородинский").findViewById<android.view.View>(R.id.subtractBtn).tap()
        AppDriver.waitFor("the bread removed") { AppDriver.server.shop.orders.editOf(order.user)?.lines?.containsKey(1019L) == false }
        main.waitForText("К добавлению 2 товара")  // the title and the sum follow the server's answer
        main.waitForText("11.16 р.")
        main.click("Добавить")
        main.click("Отлично")
        main.waitForText("Сыр Моцарелла 125 г")
        assertEquals(mapOf(1011L to 3f, 1016L to 1f), order.lines.associate { it.productId to it.qty })
        assertFalse(main.hasText("Хлеб Бородинский 400 г"))

        // Leaving the editing drops it on the server; a reserve that runs out closes the sheet.
        main.click("Добавить товары")
        main.shown(R.id.closeButton).tap()
        main.click("Вернуться")
        AppDriver.waitFor("the editing stopped") { AppDriver.server.shop.orders.editOf(order.user) == null }
        main.click("Добавить товары")
        main.waitForText("Далее")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        main.click("Вернуться к заказу")

        // Cancelling refunds what was paid online, not the edited order's new sum.
        main.click("Отменить")
        main.waitForText("Заказ отменён")
        main.click("История платежей")
        main.waitForText("Возврат оплаты")
        main.waitForText(DecimalFormat("0.00").format(-paid))
        main.backOnSheet()
        main.back()

        // Repeating the cancelled order puts its goods into the basket.
        // The list shows it cancelled (beside the seed's cancelled order) before its first row's button is used.
        AppDriver.waitFor("the order cancelled in the list") { AppDriver.texts(main).count { it == "Отменён" } == 2 }
        main.click("Повторить")
        main.waitForText("16.15 р")  // the basket total with delivery, on the bottom bar
    }
}
