/*
 * Shows filter options as checkbox rows, keeping its own list that updateData replaces. A row
 * click marks that option as the only selected one, and getSelectedItem returns the first selected
 * option.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemChooseSelectFilterBinding
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

class ChooseSelectFilterAdapter : RecyclerView.Adapter<ChooseSelectFilterHolder>() {

    private val items = ArrayList<ChooseSelectFilterModel>()

    fun updateData(data: List<ChooseSelectFilterModel>) {

        // List equality compares elements, so an equal list skips the clear and full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseSelectFilterHolder {

        val binding =
            ItemChooseSelectFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseSelectFilterHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseSelectFilterHolder, position: Int) {
        holder.bind(
            items[position]
        )

        holder.binding.root.setOnClickListener {

            // If the box reads checked, every model is cleared, this one is marked, and all rows
            // rebind; otherwise the box is set back to checked and no model changes.
            if (holder.binding.checkBox.isChecked) {

                items.forEach {
                    it.isSelected = false
                }

                // Position is the one captured at bind time and is used directly as the list
                // index.
                items[position].isSelected = true
                notifyDataSetChanged()

            } else {
                holder.binding.checkBox.isChecked = true
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getSelectedItem(): ChooseSelectFilterModel? {
        // Returns null when nothing is selected, or the earliest match in list order if several
        // are.
        return items.firstOrNull { it.isSelected }
    }
}
