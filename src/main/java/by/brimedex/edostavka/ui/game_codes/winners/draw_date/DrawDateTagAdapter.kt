/*
 * Shows draw dates as tappable tags in a RecyclerView and makes the tapped tag the only selected
 * one. updateData copies the given models into a private list. onBindViewHolder binds each holder
 * and attaches a click listener that clears all flags, marks the tapped model, redraws every row
 * and then reports the model and its position through onClick.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemDrawDateTagBinding

class DrawDateTagAdapter(private val onClick: (DrawDateModel, Int) -> Unit) :
    RecyclerView.Adapter<DrawDateTagHolder>() {

    private val items = mutableListOf<DrawDateModel>()

    fun updateData(data: List<DrawDateModel>) {
        // DrawDateModel is not a data class, so list equality compares instances and only a list
        // of the very same objects skips the reload.
        if (items != data) {
            items.clear()
            items.addAll((data))
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawDateTagHolder {
        return DrawDateTagHolder(
            ItemDrawDateTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: DrawDateTagHolder, position: Int) {
        holder.bind(items[position])

        holder.binding.title.setOnClickListener {
            // A tap on the tag that is already selected does nothing, so onClick fires only when
            // the selection changes.
            if (!items[position].isSelected) {
                // The flags are set on the same model objects the caller passed in, so the
                // caller's list reflects the new selection too.
                items.forEach { it.isSelected = false }
                items[position].isSelected = true
                notifyDataSetChanged()
                onClick.invoke(items[position], position)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
