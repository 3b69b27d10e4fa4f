/*
 * Pairs the rows shown in the product details bottom sheet with the details response kept
 * alongside them.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.model.network.product.DetailsProductResponse
import by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter.DetailsProductListItem

data class FullDetailsGoodsModel(
    val items: List<DetailsProductListItem>,
    val detailsProductResponse: DetailsProductResponse
)
