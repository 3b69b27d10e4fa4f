/*
 * DiffUtil callback over two fixed snapshots of AddProductInOrderListItem rows; identity uses the
 * row class and itemId, and content uses the fields each row type compares.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter

import androidx.recyclerview.widget.DiffUtil

class AddProductInOrderDiffUtil(
    private val oldList: List<AddProductInOrderListItem>,
    private val newList: List<AddProductInOrderListItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.count()
    }

    override fun getNewListSize(): Int {
        return newList.count()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Both the subclass and itemId must match, so a ProductItem and a FooterItem sharing an
        // itemId are never treated as the same row.
        return oldItem::class == newItem::class && oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // The rows are plain classes, so their fields are compared here one by one.
        return if (oldItem is AddProductInOrderListItem.ProductItem && newItem is AddProductInOrderListItem.ProductItem) {
            // Only productModel and deliveryCountMaxNumber decide whether a product row is
            // rebound.
            oldItem.productModel == newItem.productModel &&
                    oldItem.deliveryCountMaxNumber == newItem.deliveryCountMaxNumber
        } else if (oldItem is AddProductInOrderListItem.FooterItem && newItem is AddProductInOrderListItem.FooterItem) {
            // The footer is rebound when any of its four delivery and order amounts differs; a
            // pair of different row types falls through to false.
            oldItem.deliveryPrice == newItem.deliveryPrice &&
                    oldItem.oldDeliveryPrice == newItem.oldDeliveryPrice &&
                    oldItem.orderAmountUpToPrice == newItem.orderAmountUpToPrice &&
                    oldItem.orderAmountAfter == newItem.orderAmountAfter
        } else false
    }
}
