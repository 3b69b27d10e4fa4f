/*
 * Shows a list of product rows followed by a footer row, and keeps its own copy of the items that
 * RecyclerView displays. updateData compares the old snapshot with the new list, replaces the
 * contents, then sends the changes to the view. getItemViewType returns a layout resource id, and
 * onCreateViewHolder switches on that same id to build the matching holder. Each product holder
 * receives the addProduct lambda plus two callbacks from this adapter: one writes an edited
 * quantity back into the item's model, and one removes the item.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.ItemAddProductInOrderBinding
import by.brimedex.edostavka.databinding.ItemAddProductInOrderFooterBinding

class AddProductInOrderAdapter(
    private val addProduct: (categoryId: Long, quantity: Float, productId: Long, callback: AddBasketButtonCallback) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list changes only in updateData and in the removal callback, and each change is
     * followed by a notify call so the view stays in step.
     */
    private val items = mutableListOf<AddProductInOrderListItem>()

    fun updateData(data: List<AddProductInOrderListItem>) {
        // The old contents are copied so the diff callback holds its own list, separate from the
        // clear and addAll that follow.
        val diffUtil = AddProductInOrderDiffUtil(items.toList(), data)
        // Passing true turns on move detection, so reordered items are reported as moves.
        val diffResult = DiffUtil.calculateDiff(diffUtil, true)
        items.clear()
        items.addAll(data)
        // Updates are sent only after items holds the new data, so any rebind they trigger reads
        // the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_add_product_in_order -> {
                val binding = ItemAddProductInOrderBinding.inflate(inflater, parent, false)
                AddProductInOrderHolder(binding, addProduct)
            }
            R.layout.item_add_product_in_order_footer -> {
                val binding =
                    ItemAddProductInOrderFooterBinding.inflate(inflater, parent, false)
                AddProductInOrderFooterHolder(binding)
            }
            else -> {
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType giving each item type its matching holder. The
        // quantity callback changes quantityInOrderGroupEdit on the model itself, without any
        // notify call.
        when (val item = items[position]) {
            is AddProductInOrderListItem.FooterItem -> {
                (holder as AddProductInOrderFooterHolder).bind(item)
            }
            is AddProductInOrderListItem.ProductItem -> {
                (holder as AddProductInOrderHolder).bind(
                    item,
                    { quantityInOrderGroup ->
                        (item as AddProductInOrderListItem.ProductItem).productModel.quantityInfo.quantityInOrderGroupEdit =
                            quantityInOrderGroup
                    },
                    { productId ->
                        val product =
                            items.filterIsInstance<AddProductInOrderListItem.ProductItem>()
                                .find { it.productModel.productId == productId }
                        // The product is looked up by id when the callback runs, not by the
                        // position it was bound at. If no product matches, nothing changes.
                        // Otherwise only that one removal is notified, without going through
                        // DiffUtil.
                        product?.let {
                            val index = items.indexOf(product)
                            items.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AddProductInOrderListItem.FooterItem -> {
                R.layout.item_add_product_in_order_footer
            }
            is AddProductInOrderListItem.ProductItem -> {
                R.layout.item_add_product_in_order
            }
            else -> {
                throw UnknownError("Unknown item")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
