/*
 * Shows an order's details in a RecyclerView as header, product and package rows, using each row's
 * layout resource id as its view type so that getItemViewType and onCreateViewHolder agree. The
 * adapter owns a mutable list that updateData replaces wholesale, while the other update methods
 * change items in place and then notify the rows that should rebind. Product and header holders
 * get the shared action callback and write quantity or expanded state back into their item, so a
 * later rebind shows the user's last choice.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsOrderHeaderBinding
import by.brimedex.edostavka.databinding.ItemDetailsOrderPackageBinding
import by.brimedex.edostavka.databinding.ItemDetailsOrderProductBinding
import by.brimedex.edostavka.model.action.DetailsOrderActions
import by.brimedex.edostavka.model.enums.OrderGroupEditAbilityType
import by.brimedex.edostavka.model.network.basket.BasketProductModel

class DetailsOrderAdapter(
        private val onClickDetailsOrderActions: (DetailsOrderActions) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<DetailsOrderListItem>()

    /**
     * Clears and refills the list, then refreshes every row, because no per-item diff is computed.
     */
    fun updateData(data: List<DetailsOrderListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_details_order_header -> {
                val binding = ItemDetailsOrderHeaderBinding.inflate(inflater, parent, false)
                DetailsOrderHeaderHolder(binding, onClickDetailsOrderActions)
            }
            R.layout.item_details_order_product -> {
                val binding = ItemDetailsOrderProductBinding.inflate(inflater, parent, false)
                DetailsOrderProductHolder(binding, onClickDetailsOrderActions)
            }
            R.layout.item_details_order_package -> {
                val binding = ItemDetailsOrderPackageBinding.inflate(inflater, parent, false)
                DetailsOrderPackageHolder(binding)
            }
            else -> {
                // Reached only for a view type other than the three layouts that getItemViewType
                // returns.
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            // The quantity callback looks up items[position] again when it runs, with a safe cast,
            // so it writes to whichever product holds that position at that moment, or to nothing
            // if that row is no longer a product.
            item is DetailsOrderListItem.ProductItem -> {
                (holder as DetailsOrderProductHolder).bind(item) { quantityInBasket ->
                    ((items[position] as? DetailsOrderListItem.ProductItem)?.quantityInfo)?.quantityInBasket =
                        quantityInBasket
                }
            }
            // The expanded state is stored on the bound header object itself, so it survives
            // recycling of the holder.
            item is DetailsOrderListItem.HeaderItem -> {
                (holder as DetailsOrderHeaderHolder).bind(item) { isExpand ->
                    item.isExpand = isExpand
                }
            }
            item is DetailsOrderListItem.PackageItem -> {
                (holder as DetailsOrderPackageHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DetailsOrderListItem.HeaderItem -> R.layout.item_details_order_header
        is DetailsOrderListItem.ProductItem -> R.layout.item_details_order_product
        is DetailsOrderListItem.PackageItem -> R.layout.item_details_order_package
    }

    override fun getItemCount(): Int = items.size

    /**
     * Marks every product row as seen by an adult user, then rebinds all rows.
     */
    fun updateIsAdult() {
        items.forEach {
            (it as? DetailsOrderListItem.ProductItem)?.isAdultStatusUser = true
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the flag on every product with a matching id, but notifies nothing, so the change shows
     * only on the next bind.
     */
    fun updateFavorite(isFavorite: Boolean, productId: Long) {
        items.forEach {
            val item = it as? DetailsOrderListItem.ProductItem ?: return@forEach
            if (item.productId == productId) item.isFavorite = isFavorite
        }
    }

    /**
     * Changes the first header found, then refreshes position 0, which is that header's row when
     * the header leads the list.
     */
    fun updateOrderGroupEditAbility() {
        val headerItem = items.firstOrNull { it is DetailsOrderListItem.HeaderItem }
        (headerItem as? DetailsOrderListItem.HeaderItem)?.orderGroupEditAbility =
            OrderGroupEditAbilityType.CONTINUE_ADD_PRODUCT
        notifyItemChanged(0)
    }

    fun updateIsOrderEstimate() {
        val headerItem = items.firstOrNull { it is DetailsOrderListItem.HeaderItem }
        (headerItem as? DetailsOrderListItem.HeaderItem)?.reviewIsAvailable = false
        notifyItemChanged(0)
    }

    /**
     * Syncs basket quantities. For example, a product at index 3 holding 2f whose basket entry
     * says 5f becomes 5f and index 3 is notified. If the product has no basket entry, it drops to
     * 0f. Rows whose quantity already matches are not notified.
     */
    fun updateBasketProducts(availableProducts: List<BasketProductModel>) {
        items.forEachIndexed { index, item ->
            (item as? DetailsOrderListItem.ProductItem)?.let { productItem ->
                availableProducts.firstOrNull { it.productId == productItem.productId }?.let {
                    if (it.quantityInfo.quantityInBasket != productItem.quantityInfo.quantityInBasket) {
                        productItem.quantityInfo.quantityInBasket = it.quantityInfo.quantityInBasket
                        // The non-null payload marks this as a partial change rather than a full
                        // replacement of the row.
                        notifyItemChanged(index, Unit)
                    }
                } ?: run {
                    // Product is no longer in the basket
                    if (productItem.quantityInfo.quantityInBasket != 0f) {
                        productItem.quantityInfo.quantityInBasket = 0f
                        notifyItemChanged(index, Unit)
                    }
                }
            }
        }
    }

    /**
     * Returns quietly when no product has this id; otherwise it updates the first match and
     * refreshes its index.
     */
    fun updateRatingInProduct(rating: Float, productId: Long) {
        val currentProduct = items.firstOrNull {
            it is DetailsOrderListItem.ProductItem && it.productId == productId
        } as? DetailsOrderListItem.ProductItem ?: return

        val position = items.indexOf(currentProduct)
        currentProduct.clientRating = rating
        currentProduct.isEstimate = false
        notifyItemChanged(position)
    }

    /**
     * Hands out the adapter's live list as a read-only view, so later updates are visible to the
     * caller.
     */
    fun getItems(): List<DetailsOrderListItem> = items
}
