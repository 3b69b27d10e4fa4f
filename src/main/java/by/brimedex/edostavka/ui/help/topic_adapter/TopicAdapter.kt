/*
 * Shows help topics through ListAdapter; the click lambda is handed to each TopicHolder at
 * creation. TopicHolder's bind then attaches it to the row together with the item shown, so the
 * adapter itself sets no listener.
 */
package by.brimedex.edostavka.ui.help.topic_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemHelpTopicBinding
import by.brimedex.edostavka.model.network.TopicModel

class TopicAdapter(
    private val onClick: (TopicModel) -> Unit
) : ListAdapter<TopicModel, TopicHolder>(TopicComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder {
        val binding = ItemHelpTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The same onClick instance is shared by every holder; only the item passed to it changes
        // per bind.
        return TopicHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object TopicComparator : DiffUtil.ItemCallback<TopicModel>() {
        override fun areItemsTheSame(oldItem: TopicModel, newItem: TopicModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TopicModel, newItem: TopicModel) =
            oldItem == newItem
    }
}
