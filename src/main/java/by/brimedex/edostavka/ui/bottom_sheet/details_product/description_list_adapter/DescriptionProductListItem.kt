/*
 * Rows of the product description list: each subclass has its own layout and holder in
 * DescriptionProductAdapter, and data-class equality decides when a row is rebound.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.description_list_adapter

sealed class DescriptionProductListItem {
    data class DescriptionItem(val description: String): DescriptionProductListItem()
    data class TitleItem(val name: String, var isFirst: Boolean = false): DescriptionProductListItem()
    data class ParamItem(val name: String, val value: String) : DescriptionProductListItem()
}
