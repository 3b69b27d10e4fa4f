/*
 * Lists the products of a preorder offer. Each product's model holds its preorder quantity and an
 * isAvailable flag. Every row receives onProductActions, and the bind callback writes the row's
 * changed quantity back into its model, so later rebinds show it. The availability methods rewrite
 * isAvailable on all items and redraw everything. updatePreorderProducts copies quantities from a
 * checkout list and notifies only the rows whose quantity changed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.product_adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPreorderActionProductBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.action.PreorderActionProductActions
import by.brimedex.edostavka.model.network.PreorderActionProductModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderProductModel

class PreorderActionProductAdapter (
    private val onProductActions: (action: PreorderActionProductActions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PreorderActionProductModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data:List<PreorderActionProductModel>){
        // Unlike the tag adapter, there is no equality check here, so every call replaces the
        // items and redraws them.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreorderActionProductHolder(
            ItemPreorderActionProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onProductActions
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PreorderActionProductHolder).bind(items[position]) {
            items[position].product.quantityInfo.quantityInPreorder = it
        }
        holder.binding.favoriteButton.setOnClickListener { }

    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // The item id is the product id.
        return items[position].product.productId
    }

    fun updateFavorite(isFavorite: Boolean, position: Int, productId: Long) {

    }

    /**
     * Only the item whose productId matches stays available. If no item has that id, every item
     * becomes unavailable.
     */
    fun updateIsAvailable(productId: Long) {
        items.forEach{
            it.isAvailable = it.product.productId == productId
        }

        notifyDataSetChanged()
    }

    fun turnOnIsAvailable(){
        items.forEach {
            it.isAvailable = true
        }

        notifyDataSetChanged()
    }

    fun updateIsAvailable() {
        // If any item's preorder quantity passes isNotEmpty, then only those items stay available.
        if (items.any { it.product.quantityInfo.quantityInPreorder.isNotEmpty() }) {
            items.forEach { item ->
                item.isAvailable = item.product.quantityInfo.quantityInPreorder.isNotEmpty()
            }
        } else {
            // Если ни один товар не добавлен в предзаказ, доступны все товары
            items.forEach { item ->
                item.isAvailable = true
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Items are matched by productId. Example: items A with quantity 1 and B with quantity 3, and
     * a list holding only B with quantity 3. A is reset to 0 and notified, while B is left as is
     * and not notified.
     */
    fun updatePreorderProducts(availableProducts: List<PreOrderProductModel>) {
        items.forEachIndexed { index, item ->
            val product = availableProducts.find { it.productId == item.product.productId }

            if (product != null) {
                if (product.quantityInPreorder != item.product.quantityInfo.quantityInPreorder) {
                    item.product.quantityInfo.quantityInPreorder = product.quantityInPreorder
                    // A non-null payload lets the default item animator rebind the same holder
                    // instead of cross-fading a copy.
                    notifyItemChanged(index, Unit)
                }
            } else {
                // A product missing from the list counts as having no preorder quantity.
                if (item.product.quantityInfo.quantityInPreorder != 0f) {
                    item.product.quantityInfo.quantityInPreorder = 0f
                    notifyItemChanged(index, Unit)
                }
            }
        }
    }
}
