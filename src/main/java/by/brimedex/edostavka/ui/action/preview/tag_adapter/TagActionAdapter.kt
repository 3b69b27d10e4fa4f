/*
 * Shows action tags as chips and keeps a single selection in the models' isSelected flags. A tap
 * clears every flag, marks the tapped tag, redraws all rows and then passes the tag to clickTag.
 * updateData replaces the list only when its contents differ.
 */
package by.brimedex.edostavka.ui.action.preview.tag_adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.action.TagActionModel

class TagActionAdapter(
    private val clickTag: (tag: TagActionModel) -> Unit
) : RecyclerView.Adapter<TagActionHolder>() {

    private val items: MutableList<TagActionModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<TagActionModel>) {
        // An equal list leaves items and the shown rows unchanged.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagActionHolder {
        val binding =
            ItemTagInCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagActionHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TagActionHolder, position: Int) {
        holder.bind(items[position])
        // The flags change before notifyDataSetChanged, so the rows that rebind read the new
        // selection. clickTag gets the tag after the redraw is queued.
        holder.itemView.setOnClickListener {
            items.forEach {
                it.isSelected = false
            }
            items[position].isSelected = true
            notifyDataSetChanged()
            clickTag.invoke(items[position])
        }
    }
}
