/*
 * Shows the empty-listing placeholder and calls resetFilter when its reset button is tapped.
 */
package by.brimedex.edostavka.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemListingEmptyBinding

class HomeListingEmptyItem(
    private val binding: ItemListingEmptyBinding,
    private val resetFilter: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.ListingEmptyItem) {
        // New params are set on every bind so the container spans the parent's width and wraps its
        // height, replacing whatever the layout supplied.
        binding.viewEmptyContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.resetFiltersButton.setOnClickListener { resetFilter.invoke() }
    }
}
