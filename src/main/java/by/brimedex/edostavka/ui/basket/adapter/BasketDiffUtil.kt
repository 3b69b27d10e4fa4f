/*
 * Tells DiffUtil how two snapshots of the basket list relate. Rows match when subclass and id
 * agree. Their content is compared by three fields for product rows, by product list for
 * forgotten-product rows, and by equality for every other row.
 */
package by.brimedex.edostavka.ui.basket.adapter

import androidx.recyclerview.widget.DiffUtil

class BasketDiffUtil(
    private val oldList: List<BasketListItem>,
    private val newList: List<BasketListItem>,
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
        // Checking the class first keeps rows of different kinds apart even when their ids are
        // equal.
        return oldItem::class == newItem::class && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (oldItem is BasketListItem.ProductItem && newItem is BasketListItem.ProductItem) {
            // Only these three fields are compared, so a change in any other ProductItem field
            // does not mark the row as changed.
            oldItem.productModel == newItem.productModel &&
                    oldItem.quantityInBasket == newItem.quantityInBasket &&
                    oldItem.isLastProduct == newItem.isLastProduct
        } else if (oldItem is BasketListItem.ForgottenProductItem && newItem is BasketListItem.ForgottenProductItem) {
            // The product lists are compared element by element, so a list of the same size with
            // different products counts as changed content.
            oldItem.products == newItem.products
        } else oldItem == newItem
    }
}
