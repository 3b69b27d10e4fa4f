/*
 * One cooking step parsed by Gson, with an optional image, made Parcelable through Parcelize.
 */
package by.brimedex.edostavka.model.network.recipe

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("image")
    val image: String?
) : Parcelable {
    // Display position, set locally and not sent through the parcel
    @IgnoredOnParcel
    var stepNumber: Int = 0
}
