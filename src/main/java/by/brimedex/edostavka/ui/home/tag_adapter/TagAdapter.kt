/*
 * Shows home-screen tags through ListAdapter. Before each bind the adapter marks the tag as first
 * or last of the row by its position, and the click listener resolves the tapped tag from the
 * holder's position at tap time. TagComparator matches tags by url.
 */
package by.brimedex.edostavka.ui.home.tag_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTagBinding
import by.brimedex.edostavka.model.network.home.TagModel

class TagAdapter(
    private val onClick: (TagModel) -> Unit
) :
    ListAdapter<TagModel, TagHolder>(TagComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        return TagHolder(
            ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        // The holder widens the outer margin of the first and last tag of the row.
        holder.bind(getItem(position).apply {
            // The flags are written onto the TagModel held in the list. With three tags, position
            // 0 gets isFirst true and position 2 gets isLast true; with a single tag both are
            // true.
            isFirst = position == 0
            isLast = position == itemCount - 1
        })
        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            // A tap on a row with no adapter position is ignored.
            if (current != RecyclerView.NO_POSITION) onClick.invoke(getItem(current))
        }
    }

    private object TagComparator : DiffUtil.ItemCallback<TagModel>() {
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            // Two tags with the same url count as one row to DiffUtil.
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            return oldItem == newItem
        }
    }
}
