/*
 * Shows action cards in a RecyclerView. updateData copies a new list into the adapter's own list
 * and redraws every row, and each holder gets openAction so a tap reports its action.
 */
package by.brimedex.edostavka.ui.action.preview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemActionBinding
import by.brimedex.edostavka.model.network.action.ActionModel

class ActionsAdapter(
    private val openAction: (action: ActionModel) -> Unit
) : RecyclerView.Adapter<ActionsHolder>() {

    private val items: MutableList<ActionModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<ActionModel>) {
        // Lists are compared by contents, so pushing an equal list again keeps the rows without a
        // full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionsHolder {
        val binding =
            ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionsHolder(binding, openAction)
    }

    override fun onBindViewHolder(
        holder: ActionsHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id comes from the action model, not from the position.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }
}
