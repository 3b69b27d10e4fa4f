/*
 * Shows preorder tags as chips and lets the user pick one. A click clears isSelected on every held
 * tag, sets it on the tapped one, redraws the list and then passes that tag to clickTag. Selection
 * lives in the tag objects themselves, which are the same objects the caller passed to updateData.
 * The holder paints each chip from that flag, and isUniq reads it back.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemTagInCategoryBinding
import by.brimedex.edostavka.model.network.PreorderActionTagModel

class TagPreorderActionProductAdapter(
    private val clickTag: (model: PreorderActionTagModel) -> Unit
) : RecyclerView.Adapter<TagPreorderActionProductHolder>() {

    private val items = mutableListOf<PreorderActionTagModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<PreorderActionTagModel>) {
        // List equality compares the lists element by element with equals. An equal list leaves
        // the held items and the views untouched.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagPreorderActionProductHolder {
        return TagPreorderActionProductHolder(
            ItemTagInCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TagPreorderActionProductHolder, position: Int) {
        holder.bind(items[position])

        // The listener keeps the position it was bound with. This works because every change to
        // items redraws all rows, so each row is rebound with its current position.
        holder.itemView.setOnClickListener {
            items.forEach {
                it.isSelected = false
            }

            items[position].isSelected = true
            // A full redraw is needed because the chip that was selected before may be anywhere in
            // the list and has to be repainted too.
            notifyDataSetChanged()
            clickTag(items[position])
        }
    }

    val isUniq: Boolean get() {
        // This is false when no tag is selected.
        return items.firstOrNull{it.isSelected}?.isUniq ?: false
    }
}
