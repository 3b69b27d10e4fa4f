/*
 * Models the rows of a selectable ingredient list as a sealed hierarchy: a header row carrying a
 * product count, and product-set rows carrying one shopping-list entry, its products and mutable
 * display state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter

import by.brimedex.edostavka.model.network.home.ShoppingJsonListModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

sealed class ShoppingListItem {
    /**
     * Declared as var, so a row's selection can be changed in place; both subtypes override it as
     * a constructor property.
     */
    abstract var isChoose: Boolean

    data class HeaderItem(
        val productSize: Int,
        override var isChoose: Boolean,
    ) : ShoppingListItem()

    data class ProductSetItem(
        override var isChoose: Boolean,
        val shoppingJsonListModel: ShoppingJsonListModel,
        val products: MutableList<ProductListingModel>,
        var currentPosition: Int,
        var productQuantity: Int,
        var isAdultStatusUser: Boolean,
        var isFirstPosition: Boolean,
        var isLastPosition: Boolean
    ) : ShoppingListItem()
}
