/*
 * Shows a list of tag chips where at most one tag is selected at a time. updateData replaces the
 * whole list. A click clears every flag, marks the tapped tag, redraws all rows and then reports
 * the tag through clickTag. getSelectedTagPosition reads the flags back.
 */
package by.brimedex.edostavka.ui.listing.tag_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.listing.TagListingModel

class TagInCategoryAdapter(
    private val clickTag: (TagListingModel) -> Unit
) : RecyclerView.Adapter<TagInCategoryHolder>() {

    private val items = mutableListOf<TagListingModel>()

    /**
     * The list holds the same model objects that were passed in, so the isSelected flags set on
     * click are written onto the caller's instances too.
     */
    fun updateData(data: List<TagListingModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagInCategoryHolder {
        val binding = ItemTagInCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TagInCategoryHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TagInCategoryHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            items.forEach {
                it.isSelected = false
            }
            items[position].isSelected = true
            // A full refresh is needed because the previously selected chip must be rebound with
            // the unselected colours.
            notifyDataSetChanged()
            clickTag(items[position])
        }
    }

    /**
     * Returns the index of the first selected tag, or NOT_FOUND_ITEM (-1) when no tag is selected
     * or the list is empty.
     */
    fun getSelectedTagPosition(): Int {
        for ((i, model) in items.withIndex()) {
            if (model.isSelected) {
                return i
            }
        }
        return NOT_FOUND_ITEM
    }

    companion object {
        const val NOT_FOUND_ITEM = -1
    }

}
