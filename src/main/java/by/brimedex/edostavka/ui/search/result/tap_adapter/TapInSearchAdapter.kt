/*
 * Shows a horizontal set of TapModel chips and keeps at most one of them marked selected.
 * updateData copies a new list in and redraws only when the contents differ. A tap clears every
 * item's isSelected flag, sets the tapped one, redraws all rows so each holder repaints its
 * colors, and then passes the tapped item to clickTag.
 */
package by.brimedex.edostavka.ui.search.result.tap_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTapInSearchBinding
import by.brimedex.edostavka.model.network.search.TapModel

class TapInSearchAdapter(
    private val clickTag: (item: TapModel) -> Unit
) : RecyclerView.Adapter<TapInSearchHolder>() {

    private val items: MutableList<TapModel> = mutableListOf()

    fun updateData(data: List<TapModel>) {
        // List equality compares the elements, so an equal list keeps the current items and their
        // selection flags and skips the full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TapInSearchHolder {
        return TapInSearchHolder(
            ItemTapInSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TapInSearchHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // The map result is thrown away. It runs only to clear every flag, so that just the
            // tapped item stays selected.
            items.map { it.isSelected = false }
            items[position].isSelected = true
            notifyDataSetChanged()
            clickTag(items[position])
        }
    }
}
