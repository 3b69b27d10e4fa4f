/*
 * Wraps one AttributeModel in a subtype that chooses its layout; data class equality compares only
 * that model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attributes_adapter

import by.brimedex.edostavka.model.network.product.AttributeModel

sealed class AttributeProductListItem {
    data class PhotoItem(val attributeModel: AttributeModel) : AttributeProductListItem()
    data class ValueItem(val attributeModel: AttributeModel) : AttributeProductListItem()
}
