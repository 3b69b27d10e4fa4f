/*
 * Shows review tags as chips, with one tag picked at a time. The adapter owns the selection flags
 * on the models, and the holder only draws them.
 */
package by.brimedex.edostavka.ui.profile.reviews.tag_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.reviews.TagReviewModel

class TagReviewAdapter(
    private val clickTag: (TagReviewModel) -> Unit,
) : RecyclerView.Adapter<TagReviewHolder>() {

    private val items = mutableListOf<TagReviewModel>()

    fun updateData(data: List<TagReviewModel>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagReviewHolder {
        return TagReviewHolder(
            ItemTagInCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TagReviewHolder, position: Int) {
        holder.bind(items[position])
        // A click clears every flag and marks this row, so afterwards exactly one tag is selected.
        // The full redraw recolours all chips, and the callback runs last so it sees the updated
        // flag.
        holder.itemView.setOnClickListener {
            items.forEach { it.isSelected = false }
            items[position].isSelected = true
            notifyDataSetChanged()
            clickTag(items[position])
        }
    }
}
