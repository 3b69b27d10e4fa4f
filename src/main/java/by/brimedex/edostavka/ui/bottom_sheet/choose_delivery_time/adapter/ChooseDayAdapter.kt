/*
 * Shows the days as a list of chips with single selection. updateData swaps in a new list, and a
 * tap on an unselected day clears every other flag, marks that day, redraws all rows and reports
 * the day through onClick.
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDayBinding
import by.brimedex.edostavka.model.network.DayModel

class ChooseDayAdapter(
    private val onClick: (dayModel: DayModel) -> Unit
) : RecyclerView.Adapter<ChooseDayHolder>() {

    private val items: MutableList<DayModel> = mutableListOf()

    fun updateData(data: List<DayModel>) {
        // items holds the same DayModel objects it was given, and the click handler changes their
        // isSelected, so passing an equal list skips the reload.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseDayHolder {
        return ChooseDayHolder(
            ItemDayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ChooseDayHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            if (!items[position].isSelected) {
                items.forEach { it.isSelected = false }
                items[position].isSelected = true
                notifyDataSetChanged()
                onClick(items[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
