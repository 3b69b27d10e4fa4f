/*
 * Wraps several AddProductRequest entries in one JSON body under the products key.
 */
package by.brimedex.edostavka.model.network.basket

import com.google.gson.annotations.SerializedName

data class AddProductsRequest(
        @SerializedName("products")
        val products : List<AddProductRequest>
)
