/*
 * Turns a user's review response into the tab tags and four display lists for the reviews screen:
 * orders, products, appeals and store. transform builds the tags and then calls one helper per
 * section. Each helper returns a fresh list with the same shape: an optional block of items still
 * awaiting a rating, then a HistoryItem holding the review count, one row per review, and a
 * closing BottomDeviderItem. A section with nothing in it yields an empty list. The Context is
 * used to build the order number and price strings.
 */
package by.brimedex.edostavka.utils.mapper

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.enums.ReviewStatusAppeal
import by.brimedex.edostavka.model.enums.ReviewStatusFeedback
import by.brimedex.edostavka.model.enums.TagReviewType
import by.brimedex.edostavka.model.network.EstimateOrderModel
import by.brimedex.edostavka.model.network.reviews.ReviewsFullUserResponse
import by.brimedex.edostavka.model.network.reviews.ReviewsUserResponse
import by.brimedex.edostavka.model.network.reviews.TagReviewModel
import by.brimedex.edostavka.ui.profile.reviews.adapter.ReviewsListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class ReviewUsersMapper(private val tagReviewType: TagReviewType, private val context: Context) : Mapper<ReviewsUserResponse, ReviewsFullUserResponse> {
    override fun transform(obj: ReviewsUserResponse): ReviewsFullUserResponse {
        val tagList = mutableListOf<TagReviewModel>()
        // Tags are added in the fixed order ORDERS, PRODUCTS, APPEALS, STORE. Each one is compared
        // against a different constant, so at most one tag is marked as selected: the one equal to
        // the constructor's tagReviewType.
        tagList.add(
            TagReviewModel(
                TagReviewType.ORDERS,
                tagReviewType == TagReviewType.ORDERS
            )
        )
        tagList.add(
            TagReviewModel(
                TagReviewType.PRODUCTS,
                tagReviewType == TagReviewType.PRODUCTS
            )
        )
        tagList.add(
            TagReviewModel(
                TagReviewType.APPEALS,
                tagReviewType == TagReviewType.APPEALS
            )
        )
        tagList.add(
            TagReviewModel(
                TagReviewType.STORE,
                tagReviewType == TagReviewType.STORE
            )
        )
        // The arguments are positional, so their order must match the ReviewsFullUserResponse
        // constructor: tags, orders, products, appeals, shop.
        return ReviewsFullUserResponse(
            tagList,
            getOrdersReviews(obj.order),
            getProductsReviews(obj.product),
            getAppealsReviews(obj.feedback),
            getShopReviews(obj.market)
        )
    }

    /**
     * The awaiting-products block depends only on the listing, so it can appear even when there
     * are no reviews. For example, no pending products and 3 reviews gives HistoryItem(3), three
     * ProductItems and a divider, which is 5 items.
     */
    private fun getProductsReviews(product: ReviewsUserResponse.ProductReviewModel): MutableList<ReviewsListItem> {
        val list = mutableListOf<ReviewsListItem>()
        if (product.listing.products.isNotEmpty()) {
            list.add(ReviewsListItem.AwaitEstimateProductsItem(product.listing.products))
        }
        if (product.reviews.isNotEmpty()) {
            list.add(ReviewsListItem.HistoryItem(product.reviews.size))
            product.reviews.forEach {
                list.add(
                    ReviewsListItem.ProductItem(
                        it.images?.firstOrNull(),
                        it.productName,
                        it.measureInfo.orEmpty(),
                        it.rating.toFloat(),
                        it.review,
                        ReviewStatusFeedback.geReviewStatusFeedback(it.reviewStatusId),
                        it.answerDate?.getDateStringFormat("dd.MM.yyyy"),
                        it.answer,
                        it.reviewDate.getDateStringFormat("dd.MM.yyyy")
                    )
                )
            }
            list.add(ReviewsListItem.BottomDeviderItem())
        }
        return list
    }

    /**
     * Appeals have no awaiting block. For example, 2 feedbacks produce HistoryItem(2), two
     * AppealItems and a divider.
     */
    private fun getAppealsReviews(feedbacks: List<ReviewsUserResponse.FeedbackModel>): MutableList<ReviewsListItem> {
        val list = mutableListOf<ReviewsListItem>()
        if (feedbacks.isNotEmpty()) {
            list.add(ReviewsListItem.HistoryItem(feedbacks.size))
            feedbacks.forEach {
                list.add(
                    ReviewsListItem.AppealItem(
                        it.arrayTypeTarget.requestTypeName,
                        it.arrayTypeTarget.requestTargetName,
                        it.review,
                        date = it.reviewDate.getDateStringFormat("dd.MM.yy, HH:mm"),
                        isNeedFeedback = it.isResponse,
                        reviewStatusAppeal = ReviewStatusAppeal.geReviewStatusAppeal(it.reviewStatusId),
                        answerDate = it.answerDate?.getDateStringFormat("dd.MM.yyyy"),
                        answer = it.answer
                    )
                )
            }
            list.add(ReviewsListItem.BottomDeviderItem())
        }
        return list
    }

    /**
     * The shop section has the same shape as appeals, but its rows are built with map and added in
     * one call. Unlike product rows, the review date here includes the time.
     */
    private fun getShopReviews(market: List<ReviewsUserResponse.MarketModel>): MutableList<ReviewsListItem> {
        val list = mutableListOf<ReviewsListItem>()
        if (market.isNotEmpty()) {
            list.add(ReviewsListItem.HistoryItem(market.size))
            list.addAll(market.map {
                ReviewsListItem.ShopItem(
                    rating = it.rating.toFloat(),
                    comment = it.review,
                    date = it.reviewDate.getDateStringFormat("dd.MM.yy, HH:mm"),
                    reviewStatusFeedback = ReviewStatusFeedback.geReviewStatusFeedback(it.reviewStatusId),
                    isNeedFeedback = it.isResponse,
                    answer = it.answer,
                    answerDate = it.answerDate?.getDateStringFormat("dd.MM.yyyy")
                )
            })
            list.add(ReviewsListItem.BottomDeviderItem())
        }
        return list
    }

    /**
     * Orders waiting for a rating are grouped into a single AwaitEstimateOrdersItem placed ahead
     * of the history. Each pending order becomes an EstimateOrderModel with a formatted price and
     * a number label.
     */
    private fun getOrdersReviews(orderModel: ReviewsUserResponse.OrderModel): MutableList<ReviewsListItem> {
        val list = mutableListOf<ReviewsListItem>()
        if (orderModel.ordersForReviews.isNotEmpty()) {
            val waitEstimateOrders = orderModel.ordersForReviews.map { waitOrderReview ->
                EstimateOrderModel(
                    waitOrderReview.orderId,
                    String.format(
                        context.getString(R.string.price_format),
                        waitOrderReview.orderSum
                    ),
                    waitOrderReview.images,
                    context.getString(
                        R.string.order_number_format,
                        waitOrderReview.orderId
                    )
                )
            }
            list.add(ReviewsListItem.AwaitEstimateOrdersItem(waitEstimateOrders))
        }
        if (orderModel.reviews.isNotEmpty()) {
            val size = orderModel.reviews.size
            list.add(ReviewsListItem.HistoryItem(size))
            // Each OrderItem uses the same label and price formatting as the pending orders, so
            // both blocks read alike.
            orderModel.reviews.forEach {
                list.add(
                    ReviewsListItem.OrderItem(
                        context.getString(
                            R.string.order_number_format,
                            it.orderId
                        ),
                        String.format(context.getString(R.string.price_format), it.orderSum),
                        it.rating.toFloat(),
                        ReviewStatusFeedback.geReviewStatusFeedback(it.reviewStatusId),
                        it.isResponse,
                        it.reviewDate.getDateStringFormat("dd.MM.yy, HH:mm"),
                        it.review,
                        it.answerDate?.getDateStringFormat("dd.MM.yyyy"),
                        it.answer,
                        it.productImages,
                        it.arrayTypeTarget.let { target ->
                            if (target.isEmpty()) {
                                null
                            } else {
                                it.getArrayTypeTargetSpannable(context)
                            }
                        }
                    )
                )
            }
            list.add(ReviewsListItem.BottomDeviderItem())
        }
        return list
    }
}
