/*
 * Backs the thumbnail list with its own copy of the models and marks the selection by flipping
 * isSelected on those shared model objects. A change comes either from a tap, which also reports
 * the position to the activity through onClick, or from changePosition when the pager moves. Both
 * paths clear every flag, set one, and rebind all rows.
 */
package by.brimedex.edostavka.ui.details_image.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemTagImageBinding
import by.brimedex.edostavka.model.DetailsImageModel

class DetailsImageAdapter(
    private val onClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<DetailsImageHolder>() {
    private val items = mutableListOf<DetailsImageModel>()

    fun updateData(data: List<DetailsImageModel>) {
        // Skips the reload when the new list equals the current one; list equality compares
        // elements with the models' equals.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DetailsImageHolder {
        val binding =
            ItemTagImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return DetailsImageHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DetailsImageHolder,
        position: Int,
    ) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // Tapping the thumbnail that is already selected does nothing, so onClick fires only
            // on a real change.
            if (!items[position].isSelected) {
                items.forEach {
                    it.isSelected = false
                }
                items[position].isSelected = true
                notifyDataSetChanged()
                onClick.invoke(position)
            }
        }
    }

    fun changePosition(position: Int) {
        items.forEach {
            it.isSelected = false
        }
        items[position].isSelected = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
