/*
 * Binds a row of tags into a nested list. Each holder creates one TagAdapter, attaches it on the
 * first bind and refills it with each item's tags. A tag click opens that tag's url as a button
 * action.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeTagBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.tag_adapter.TagAdapter

class HomeTagHolder(
    private val binding: ItemHomeTagBinding,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val tagsAdapter = TagAdapter {
        onHomeAction.invoke(HomeActions.OpenButtonUrl(it.url))
    }

    fun bind(item: HomeListItem.TagItem) {
        binding.recyclerView.apply {
            if (adapter == null) {
                adapter = tagsAdapter
            }
        }

        tagsAdapter.submitList(item.tags)
    }
}
