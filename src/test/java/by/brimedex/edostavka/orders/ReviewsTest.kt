/*
 * Drives the signed-in app through reviews on a tall screen, against the in-process server and its
 * seed data. A user rates a delivered order, giving a reason, a comment and a gallery photo. The
 * user then rates a product from that order, and next rates from the profile's reviews list and
 * from a product's own reviews. Screens that open as new activities are reached with
 * AppDriver.next and handed back to the caller with returnResultTo, so the next steps run on the
 * main activity again. After each send, the test checks the server's review store for the rating,
 * complaints and photo count.
 */
package by.brimedex.edostavka.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.R
import by.brimedex.edostavka.account.signIn
import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.orders.OrdersDriver.backOnSheet
import by.brimedex.edostavka.orders.OrdersDriver.openMyOrders
import by.brimedex.edostavka.orders.OrdersDriver.returnResultTo
import by.brimedex.edostavka.orders.OrdersDriver.row
import by.brimedex.edostavka.orders.OrdersDriver.shown
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 16, reviews: an order's review (rating, reasons, text, photo), a product's review, and the profile's reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class ReviewsTest {
    /**
     * Taps a star of the first rating view shown, or of the last one when the flag is set. The
     * index starts at zero, so index 2 gives three stars, as the asserted rating of 3 shows.
     */
    private fun Activity.tapStar(index: Int, last: Boolean = false) {
        val views = shownViews().filterIsInstance<CustomRatingView>()
        (if (last) views.last() else views.first()).getChildAt(index).tap()
        AppDriver.idle()
    }

    @Test
    fun reviews() {
        val main = signIn()
        main.openMyOrders()
        main.click("Доставлен")
        main.shown(R.id.estimateOrderButton).tap()

        // The order's review: three stars ask for a reason before the review can be sent.
        val review = AppDriver.next()
        review.waitForText("Оценка заказа")
        review.tapStar(2)
        review.waitForText("Доставка")
        review.type(review.shown(R.id.commentInputEditText) as EditText, "Курьер опоздал")
        // With three stars and a comment but no reason picked yet, the send button cannot be
        // pressed.
        assertFalse(review.shown(R.id.estimateButton).isClickable)
        review.click("Доставка")
        review.click("Опоздание")
        review.click("Добавить фото (ещё 5)")
        review.click("Выбрать из галереи")
        // An 8 × 8 PNG in the cache dir is the photo the gallery returns. The picker the screen
        // started is answered with that file's URI, and the counter drops from 5 to 4.
        val photo = File(review.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val picker = shadowOf(review).nextStartedActivityForResult
        shadowOf(review).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        review.waitForText("Добавить фото (ещё 4)")
        review.click("Оценить")
        // Sending finishes the review screen, and its result goes to the main activity, where the
        // success sheet opens.
        review.returnResultTo(main)
        main.waitForText("Курьер опоздал")  // the success sheet repeats what was sent
        val shop = AppDriver.server.shop
        val user = shop.accounts.userByPhone(OrdersDriver.PHONE)!!
        // Exactly one of the user's orders has an order review, or single() fails.
        val reviewed = shop.orders.of(user).mapNotNull { shop.reviews.orderReview(it) }.single()
        assertEquals(listOf(22L to 221L), reviewed.targets)
        assertEquals(3, reviewed.rating)
        assertEquals(1, reviewed.photos)
        main.backOnSheet()

        // A product's review from the order: four stars and a comment.
        main.row("Бананы").findViewById<android.view.View>(R.id.estimateButton).tap()
        val send = main.shown(R.id.estimateFeedbackButton)
        // The product's rating sheet is the last rating view shown. Index 3 gives four stars,
        // asserted for product 1006 below.
        main.tapStar(3, last = true)
        main.type(main.shown(R.id.commentaryEditText) as EditText, "Спелые")
        send.tap()
        main.waitForText("Спасибо за отзыв!")
        assertEquals(4, shop.reviews.byUser(user).single { it.productId == 1006L }.rating)
        main.shown(R.id.fineButton).tap()

        // The profile's reviews: the reviewed order and product in the history, another order awaits a rating.
        main.tab(R.id.navigation_profile)
        main.click("Отзывы")
        main.waitForText("О заказах")
        main.waitForText("Опубликован")
        // Five stars on the first order awaiting a rating opens the order review screen. It is
        // sent with no reason or comment, and the success sheet says no feedback is needed.
        main.tapStar(4)
        val second = AppDriver.next()
        second.click("Оценить")
        second.returnResultTo(main)
        main.waitForText("Обратная связь не нужна")
        main.click("Закрыть")  // the success sheet
        main.click("О товарах")
        main.waitForText("Спелые")
        main.tapStar(4)  // the first product awaiting a review
        main.shown(R.id.estimateFeedbackButton).tap()  // five stars need no comment
        main.waitForText("Спасибо за отзыв!")
        assertEquals(5, shop.reviews.byUser(user).single { it.productId == 1015L }.rating)
        // Both orders rated in this test now have a review on the server.
        assertEquals(2, shop.orders.of(user).count { shop.reviews.orderReview(it) != null })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProductsReviews() {
        val main = signIn()
        main.tab(R.id.navigation_home)
        main.row("Огурцы гладкие").tap()
        main.shown(R.id.allReviews).tap()
        main.waitForText("Оценки и отзывы")
        main.waitForText("Хорошие, но пара штук была мягкой.")
        (main.shown(R.id.customYourRatingView) as ViewGroup).getChildAt(4).tap()  // bought before, so it can be rated
        main.shown(R.id.estimateFeedbackButton).tap()
        main.waitForText("Спасибо за отзыв!")
        main.shown(R.id.fineButton).tap()
        main.waitForText("Анна")  // the list now holds the new review
        val shop = AppDriver.server.shop
        assertEquals(5, shop.reviews.byUser(shop.accounts.userByPhone(OrdersDriver.PHONE)!!).single { it.productId == 1001L }.rating)
    }
}
