/*
 * Groups a short suggestion product, a title and horizontal product models, with no Gson key
 * annotations.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.product.ProductHorizontalModel

data class FullSuggestProductModel(
    val productShortForSuggestModel: ProductShortForSuggestModel,
    val title: String,
    val products: List<ProductHorizontalModel>
)
