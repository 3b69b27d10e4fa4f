/*
 * Models every kind of row in the user's reviews list as one sealed hierarchy, so the adapter can
 * hold them all in a single list. Each subclass is matched by class in ReviewsUserAdapter, and
 * each one maps to its own layout and holder. Adding a subclass therefore needs matching branches
 * in getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
package by.brimedex.edostavka.ui.profile.reviews.adapter

import android.text.SpannableStringBuilder
import by.brimedex.edostavka.model.enums.ReviewStatusAppeal
import by.brimedex.edostavka.model.enums.ReviewStatusFeedback
import by.brimedex.edostavka.model.network.EstimateOrderModel
import by.brimedex.edostavka.model.network.EstimateProductModel

sealed class ReviewsListItem {

    /**
     * Holds a whole list of orders, which is bound to one row rather than one row per order.
     */
    class AwaitEstimateOrdersItem(
        val orders: List<EstimateOrderModel>
    ) : ReviewsListItem()

    class AwaitEstimateProductsItem(
        val products: List<EstimateProductModel>
    ) : ReviewsListItem()

    /**
     * Carries only a number, which is passed to ReviewUserHistoryHolder.bind.
     */
    class HistoryItem(
        val size: Int
    ) : ReviewsListItem()

    /**
     * Carries no data; its holder's bind takes no arguments.
     */
    class BottomDeviderItem() : ReviewsListItem()

    class OrderItem(
        val orderNumber: String,
        val price: String,
        val rating: Float,
        val reviewStatusFeedback: ReviewStatusFeedback,
        val isNeedFeedback: Boolean,
        val date: String,
        val comment: String?,
        val answerDate: String?,
        val answer: String?,
        val images: List<String>,
        val spannableWhatIdidntLikeSpannable: SpannableStringBuilder?
    ) : ReviewsListItem()

    /**
     * measureInfo is non-null; a blank value makes the holder show the plain name. A null or blank
     * comment hides the comment view.
     */
    class ProductItem(
        val productImage: String?,
        val productName: String,
        val measureInfo: String,
        val rating: Float,
        val comment: String?,
        val reviewStatusFeedback: ReviewStatusFeedback,
        val answerDate: String?,
        val answer: String?,
        val date: String
    ) : ReviewsListItem()

    class AppealItem(
        val type: String,
        val topicName: String,
        val comment: String,
        val date: String,
        val isNeedFeedback: Boolean,
        val reviewStatusAppeal: ReviewStatusAppeal,
        val answerDate: String?,
        val answer: String?
    ) : ReviewsListItem()

    /**
     * Unlike ProductItem, comment is non-null. The answer card appears only when both answer and
     * answerDate are set.
     */
    class ShopItem(
        val rating: Float,
        val comment: String,
        val date: String,
        val reviewStatusFeedback: ReviewStatusFeedback,
        val isNeedFeedback: Boolean,
        val answerDate: String?,
        val answer: String?
    ) : ReviewsListItem()
}
