/*
 * Adapter that keeps its own list of actions, replaced as a whole by updateData. It binds each
 * action to a ChooseActionHolder and reports a tapped row through openSort.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSortProductsBinding
import by.brimedex.edostavka.model.network.listing.ActionModel

class ChooseActionAdapter(
    private val openSort: (ActionModel) -> Unit
) : RecyclerView.Adapter<ChooseActionHolder>() {

    private val items: MutableList<ActionModel> = mutableListOf()

    /**
     * Copies the entries into items, so later changes to the caller's list do not reach the
     * adapter; notifyDataSetChanged redraws every row.
     */
    fun updateData(data: List<ActionModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChooseActionHolder {
        val binding =
            ItemSortProductsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ChooseActionHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ChooseActionHolder,
        position: Int,
    ) {
        holder.bind(items[position])
        // Each bind sets a new listener that replaces the old one, and it reads the action at the
        // position captured at bind time.
        holder.itemView.setOnClickListener { openSort(items[position]) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
