/*
 * Name and value pair parsed by Gson, made Parcelable by Parcelize for passing in Bundles.
 */
package by.brimedex.edostavka.model.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Parcelable
