/*
 * Top-level Gson target for a product details reply, bundling the product, its review and
 * suggestions, which may be null.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class DetailsProductResponse(
    @SerializedName("product")
    val product: ProductDetailsModel,
    @SerializedName("suggests")
    val suggests: SuggestModel?,
    @SerializedName("review")
    val review: ReviewModel
)
