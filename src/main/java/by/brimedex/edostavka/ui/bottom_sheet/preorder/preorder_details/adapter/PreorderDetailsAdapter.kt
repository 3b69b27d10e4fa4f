/*
 * Renders a RecyclerView list that mixes header rows and product rows. Each row's layout resource
 * id doubles as its view type: getItemViewType maps the item's subclass to a layout, and
 * onCreateViewHolder maps that layout back to the matching holder. onBindViewHolder then casts the
 * holder based on the same item's subclass. updateData swaps in a new list and redraws every row,
 * but only when the content has changed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDetailsHeaderBinding
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDetailsProductBinding

class PreorderDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<PreorderDetailsListItem> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<PreorderDetailsListItem>) {
        // List equality compares the elements pairwise in order using the data-class equals. An
        // identical list therefore skips the copy and the full refresh.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch cannot be reached from getItemViewType, because the sealed class has
        // exactly these two subclasses and each one maps to one of these layouts.
        return when (viewType) {
            R.layout.item_checkout_order_details_header -> {
                val binding = ItemCheckoutOrderDetailsHeaderBinding.inflate(inflater, parent, false)
                PreorderDetailsHeaderHolder(binding)
            }
            R.layout.item_checkout_order_details_product -> {
                val binding =
                    ItemCheckoutOrderDetailsProductBinding.inflate(inflater, parent, false)
                PreorderDetailsProductHolder(binding)
            }
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType picked the holder type from this same item's
        // subclass at this position.
        when (val item = items[position]) {
            is PreorderDetailsListItem.ProductItem -> (holder as PreorderDetailsProductHolder).bind(
                item
            )
            is PreorderDetailsListItem.HeaderItem -> (holder as PreorderDetailsHeaderHolder).bind(
                item
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PreorderDetailsListItem.HeaderItem -> R.layout.item_checkout_order_details_header
            is PreorderDetailsListItem.ProductItem -> R.layout.item_checkout_order_details_product
        }
    }

    override fun getItemCount(): Int = items.size
}
