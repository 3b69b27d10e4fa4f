package by.brimedex.edostavka.ui.help.topic_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHelpTopicBinding
import by.brimedex.edostavka.model.network.TopicModel

class TopicHolder(
    private val binding: ItemHelpTopicBinding,
    private val onClick: (TopicModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TopicModel) {
        binding.title.text = item.text
        // Replaced on every bind, so a recycled row reports the topic it shows now.
        binding.root.setOnClickListener { onClick(item) }
    }
}
