/*
 * Carries a brand's fields from JSON through Gson, and Parcelize generates the Parcelable code so
 * the whole object can travel in a Bundle or Intent.
 */
package by.brimedex.edostavka.model.network.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the seven constructor properties; a new property of a type it cannot
 * parcel fails at compile time.
 */
@Parcelize
data class BrandModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("logo_brand")
    val logoBrand: String,
    @SerializedName("banner_image")
    val bannerImage: String,
    @SerializedName("goods_size")
    val goodsSize: Int,
    @SerializedName("description")
    val description: String
) : Parcelable
