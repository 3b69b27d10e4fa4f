/*
 * Binds the empty-results row; its reset filters button calls the resetFilter callback that the
 * adapter supplies.
 */
package by.brimedex.edostavka.ui.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemListingEmptyBinding

class ListingEmptyHolder(
    private val binding: ItemListingEmptyBinding,
    private val resetFilter: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.resetFiltersButton.setOnClickListener {
            resetFilter.invoke()
        }
    }

}
