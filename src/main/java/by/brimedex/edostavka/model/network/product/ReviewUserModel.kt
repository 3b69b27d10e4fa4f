/*
 * One user's review with rating and date, plus an optional answer whose text and date are null
 * when absent.
 */
package by.brimedex.edostavka.model.network.product

import by.brimedex.edostavka.R

import com.google.gson.annotations.SerializedName

data class ReviewUserModel(
    @SerializedName("reviewId")
    val reviewId: Long,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("reviewDate")
    val reviewDate: Long,
    @SerializedName("review")
    val review: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("answerDate")
    val answerDate: Long?,
    @SerializedName("answer")
    val answer: String?
) {
    /**
     * Declared in the body, so isLast and randomPhotoValue stay out of equals, hashCode, copy and
     * toString.
     */
    var isLast: Boolean = false
    var randomPhotoValue: Int = R.drawable.background_profile_1
}
