/*
 * Shows filter options as rows in a list. Tapping a row clears the flag on every item, sets it on
 * the tapped item and redraws all rows, so after any tap exactly one item is selected.
 * getSelectedItem reads the choice back afterwards.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemChoiceSelectSingleBinding
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

class ChooseSelectSingleFilterAdapter :
    RecyclerView.Adapter<ChooseSelectSingleFilterHolder>() {

    private val items: MutableList<ChooseSelectFilterModel> = ArrayList()

    fun updateData(data: List<ChooseSelectFilterModel>) {
        // Compares the lists by content, so an equal list skips both the copy and the redraw. Only
        // references are copied, so the selection flags set below change the caller's model
        // objects too.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseSelectSingleFilterHolder {
        return ChooseSelectSingleFilterHolder(
            ItemChoiceSelectSingleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ChooseSelectSingleFilterHolder, position: Int) {
        holder.bind(items[position])
        // The listener keeps the position from bind time; every change redraws all rows, so each
        // listener is rebound with a current position.
        holder.binding.root.setOnClickListener {
            items.forEach { chooseSelectFilterModel ->
                chooseSelectFilterModel.isSelected = false
            }
            items[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null when no item is flagged, such as before any tap when no incoming item was
     * already selected.
     */
    fun getSelectedItem(): ChooseSelectFilterModel? = items.firstOrNull { it.isSelected }

}
