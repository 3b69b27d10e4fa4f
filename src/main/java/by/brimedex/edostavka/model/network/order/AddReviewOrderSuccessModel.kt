/*
 * Review model mapped by Gson, with isResponse read from the snake_case key is_response. It is
 * Parcelize-generated Parcelable, so instances can be put into a Bundle or Intent.
 */
package by.brimedex.edostavka.model.network.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReviewOrderSuccessModel(
    @SerializedName("is_response")
    val isResponse: Boolean,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("minuses")
    val minuses: String,
    @SerializedName("comment")
    val comment: String
): Parcelable
