/*
 * Shows a mixed list of help sections, topic blocks and question blocks, in a RecyclerView.
 * updateData replaces the whole list. getItemViewType maps each item's subclass to a layout
 * resource ID, onCreateViewHolder inflates the matching binding and holder for that ID, and
 * onBindViewHolder casts the holder and hands it the item. These three mappings must stay in step.
 */
package by.brimedex.edostavka.ui.help.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHelpQuestionsBinding
import by.brimedex.edostavka.databinding.ItemHelpTopicsBinding
import by.brimedex.edostavka.model.network.TopicModel

class HelpAdapter(
    private val onClickTopic: (TopicModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<HelpListItem>()

    fun updateData(data: List<HelpListItem>) {
        // List equality compares elements with equals, and the item classes don't override it. So
        // only a list holding the same instances in the same order skips the refresh.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_help_topics -> {
                val binding = ItemHelpTopicsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HelpTopicsHolder(binding, onClickTopic)
            }
            R.layout.item_help_questions -> {
                val binding = ItemHelpQuestionsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HelpQuestionsHolder(binding)
            }
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position]) {
            is HelpListItem.TopicsItem -> (holder as HelpTopicsHolder).bind(items[position] as HelpListItem.TopicsItem)
            is HelpListItem.QuestionsItem -> (holder as HelpQuestionsHolder).bind(items[position] as HelpListItem.QuestionsItem)
        }
    }

    /**
     * Layout IDs double as view types, so onCreateViewHolder can switch on them directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HelpListItem.TopicsItem -> R.layout.item_help_topics
            is HelpListItem.QuestionsItem -> R.layout.item_help_questions
        }
    }

    override fun getItemCount(): Int = items.size
}
