/*
 * Checks the reviews rules without a server. Sending an order review goes through
 * ReviewOrderRepository against a FakeApi proxy, which records each call and its arguments, and
 * the test collects the flow of loading states it emits. Splitting "my reviews" into tabs is
 * checked by parsing a hand-written response and running it through ReviewUsersMapper.
 */
package by.brimedex.edostavka.orders

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.ReviewStatusFeedback
import by.brimedex.edostavka.model.enums.TagReviewType
import by.brimedex.edostavka.model.network.feedback.AddReviewOrderRequest
import by.brimedex.edostavka.model.network.feedback.AddReviewProductResponse
import by.brimedex.edostavka.model.network.feedback.ArrayTypeTargetModel
import by.brimedex.edostavka.model.network.reviews.ReviewsUserResponse
import by.brimedex.edostavka.repository.network.ReviewOrderRepository
import by.brimedex.edostavka.ui.profile.reviews.adapter.ReviewsListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.ReviewUsersMapper
import com.google.gson.Gson
import java.net.ConnectException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of reviews: what a sent order review carries, and how "my reviews" is split into tabs. */
@RunWith(RobolectricTestRunner::class)
class ReviewRulesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * One complaint, with type 22 and target 221. It is passed with every review sent, so the
     * tests see whether the rating keeps it.
     */
    private val late = listOf(ArrayTypeTargetModel(22, 221, "Опоздание"))

    /**
     * Sends a review of order 5 and collects the repository's whole flow with runBlocking. By
     * default the fake answers with an empty success response. It returns the fake, whose single
     * recorded call holds the request as its first argument, together with every state emitted.
     */
    private fun send(rating: Int, comment: String, answer: (String, List<Any?>) -> Any? = { _, _ -> AddReviewProductResponse() }) =
        FakeApi(answer).let { fake ->
            fake to runBlocking { ReviewOrderRepository(fake.api, ResourceProvider(context)).addReviewOrder(5, rating, comment, true, late, emptyList()).toList() }
        }

    @Test
    fun aTopRatingIsSentWithoutComplaintsAndABlankCommentAsNone() {
        // A five-star rating with a comment made only of spaces.
        val (fake, states) = send(5, "  ")
        val request = fake.calls.single().second[0] as AddReviewOrderRequest
        assertEquals(emptyList<Any>(), request.arrayTypeTarget)
        assertNull(request.comment)
        // The request carries isResponse as 1.
        assertEquals(1, request.isResponse)
        assertTrue(states.last() is LoadingState.Success)
    }

    @Test
    fun aLowerRatingKeepsItsComplaintsAndAFailureIsReported() {
        val (fake, _) = send(3, "Курьер опоздал")
        // At three stars the complaint goes out as the pair 22 to 221.
        assertEquals(listOf(22L to 221L), (fake.calls.single().second[0] as AddReviewOrderRequest).arrayTypeTarget.map { it.requestTypeId to it.requestTargetId })
        // When the API throws a connection error, the flow ends in an error state holding a
        // message item, not an exception.
        val (_, states) = send(3, "Курьер опоздал") { _, _ -> throw ConnectException() }
        assertTrue((states.last() as LoadingState.Error).cause is ErrorModelListItem.MessageItem)
    }

    @Test
    fun myReviewsAreSplitIntoTabs() {
        // One order awaiting a rating, and one earlier order review: status 90, three stars, and
        // one complaint with its type and target names.
        val response = Gson().fromJson("""{
            "product":{"listing":{"products":[]},"reviews":[]},
            "order":{"ordersForReviews":[{"orderId":5,"orderSum":12.5,"deliveryTimeStart":0,"deliveryTimeStop":0,"images":["a.png"]}],
              "reviews":[{"productImages":[],"orderId":4,"orderProductCount":2,"orderSum":30.0,"reviewId":1,"reviewStatusId":90,"isReponse":false,
                "reviewDate":1700000000,"rating":3,"arrayTypeTarget":[{"requestTypeId":22,"requestTargetIds":[221],"requestTypeName":"Доставка","requestTargetNames":["Опоздание"]}],
                "review":"Поздно","answerDate":null,"answer":""}]},
            "market":[],"feedback":[]}""", ReviewsUserResponse::class.java)
        // The products tab is the one selected; order reviews are still mapped.
        val full = ReviewUsersMapper(TagReviewType.PRODUCTS, context).transform(response)
        assertEquals(listOf(TagReviewType.PRODUCTS), full.tags.filter { it.isSelected }.map { it.type })
        assertEquals(emptyList<Any>(), full.productReviews)
        val orders = full.orderReviews
        // The order tab comes as the block of orders awaiting a rating, the history header, one
        // row per review, and a closing divider.
        assertEquals(listOf("AwaitEstimateOrdersItem", "HistoryItem", "OrderItem", "BottomDeviderItem"), orders.map { it.javaClass.simpleName })
        // The awaiting order's sum of 12.5 is shown as "12.5 р.".
        assertEquals("12.5 р.", (orders[0] as ReviewsListItem.AwaitEstimateOrdersItem).orders.single().price)
        val review = orders[2] as ReviewsListItem.OrderItem
        // Status id 90 reads as published.
        assertEquals(ReviewStatusFeedback.PUBLISHED, review.reviewStatusFeedback)
        // The complaint's type and target names are joined into one sentence ending with a full
        // stop.
        assertEquals("Доставка Опоздание.", review.spannableWhatIdidntLikeSpannable.toString().trim())
    }
}
