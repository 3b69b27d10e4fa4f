/*
 * Shows a horizontal strip of filter tags inside the home list and forwards each tag action to the
 * caller. The TagFilterAdapter is created lazily. Only on the first bind is it attached, together
 * with a one-row horizontal grid and a spacing decoration; later binds just submit the item's
 * list. updateTagFilterAdapter lets the owner push a new tag list without a full rebind.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeFilterTagBinding
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterAdapter
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.devider.Space

class HomeFilterTagHolder(
    private val binding: ItemHomeFilterTagBinding,
    private val onTagActions: (TagActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val tagFilterAdapter: TagFilterAdapter by lazy {
        TagFilterAdapter({ tagAction -> onTagActions.invoke(tagAction) })
    }

    fun bind(item: HomeListItem.FilterTagItem) {
        with(binding.filterRecyclerView) {
            // Checking for an existing adapter keeps a recycled holder from adding another Space
            // decoration on each bind.
            if (adapter == null) {
                adapter = tagFilterAdapter
                layoutManager = GridLayoutManager(
                    binding.root.context, 1, GridLayoutManager.HORIZONTAL,
                    false
                )
                addItemDecoration(
                    Space(resources.getDimensionPixelSize(R.dimen.half_default_margin))
                )
            }
        }
        tagFilterAdapter.submitList(item.items)
    }

    fun updateTagFilterAdapter(items: List<TagFilterListItem>) {
        tagFilterAdapter.submitList(items)
    }
}
