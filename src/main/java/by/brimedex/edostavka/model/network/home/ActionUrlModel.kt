/*
 * Pairs a url with optional params, parsed by Gson; Parcelable, so it can be passed between
 * Android components.
 */
package by.brimedex.edostavka.model.network.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionUrlModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("params")
    val params: ParamModel?
): Parcelable
