/*
 * Request body that applies one favorite flag to every listed product id.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteProductRequest(
    @SerializedName("isFavorite")
    val isFavorite: Boolean,
    @SerializedName("productIds")
    val productIds: List<Long>
)
