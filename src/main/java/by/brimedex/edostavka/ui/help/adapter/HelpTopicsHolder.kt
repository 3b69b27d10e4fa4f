/*
 * Binds one topic block: a shaped white container around a nested topic list. Its adapter gets the
 * tap callback passed down from HelpAdapter.
 */
package by.brimedex.edostavka.ui.help.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHelpTopicsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.network.TopicModel
import by.brimedex.edostavka.ui.help.topic_adapter.TopicAdapter

class HelpTopicsHolder(
    private val binding: ItemHelpTopicsBinding,
    private val onClickTopic: (TopicModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val topicAdapter = TopicAdapter(onClickTopic)

    fun bind(item: HelpListItem.TopicsItem) {
        // Passes two corner dimensions and two nulls here, where the questions holder passes a
        // single dimension.
        binding.container.setShapeAppearanceModel(
            R.dimen.corner_size,
            R.dimen.corner_size,
            null,
            null,
            R.color.white
        )
        // Only the first bind attaches the adapter and layout manager. Rebinding a recycled holder
        // just submits the new topics.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = topicAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        }
        topicAdapter.submitList(item.topics)
    }
}
