/*
 * Shows a list of product sort options from the adapter's own copy of SortModel items, and reports
 * the tapped option to the openSort callback given by the caller. The list is always replaced as a
 * whole through updateData, which then redraws every row. Each bound row gets a click listener
 * that passes its item back.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemSortProductsBinding
import by.brimedex.edostavka.model.network.listing.SortModel

class SortProductsAdapter(private val openSort: (SortModel) -> Unit) :
    RecyclerView.Adapter<SortProductsHolder>() {
    private val items: MutableList<SortModel> = mutableListOf()

    /**
     * Clears and then copies, so later changes to the caller's list don't reach the rows until
     * updateData is called again; an empty list leaves no rows.
     */
    fun updateData(data: List<SortModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortProductsHolder {
        return SortProductsHolder(
            ItemSortProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SortProductsHolder, position: Int) {
        holder.bind(items[position])
        // The listener is set again on every bind, so a recycled row reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener {
            openSort.invoke(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
