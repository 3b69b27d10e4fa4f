package by.brimedex.edostavka.model.network.home

import by.brimedex.edostavka.model.network.product.ReviewUserModel

import com.google.gson.annotations.SerializedName

/**
 * Блок отзывов на главную страницу
 */
data class ReviewBlockModel(
        @SerializedName("reviews")
        val reviews: List<ReviewUserModel>
)
