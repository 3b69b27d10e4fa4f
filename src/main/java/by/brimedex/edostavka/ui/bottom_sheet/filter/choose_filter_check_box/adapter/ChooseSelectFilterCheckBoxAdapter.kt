/*
 * Shows a possibly filtered list of options while keeping selection state on a full list, so
 * selections survive a narrowing search. Clicking a row copies the checkbox state into the shown
 * model and into the model in the full list with the same id, then calls updateSelect and redraws.
 * getSelectedItems reads only the full list, so updateAllItems must receive every option for its
 * selections to be reported.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemChooseSelectFilterCheckBoxBinding
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

class ChooseSelectFilterCheckBoxAdapter(private val updateSelect: () -> Unit) :
    RecyclerView.Adapter<ChooseSelectFilterCheckBoxHolder>() {

    /**
     * Rows currently displayed; adapter positions index into this list.
     */
    private val items = ArrayList<ChooseSelectFilterModel>()
    /**
     * Full option list and the only source for getSelectedItems.
     */
    private val allItems = ArrayList<ChooseSelectFilterModel>()

    fun updateData(data: List<ChooseSelectFilterModel>) {
        // Skips the reset and redraw when the new list equals the shown one element by element.
        if (items != data) {
            items.clear()
            items.addAll(data)

            notifyDataSetChanged()
        }
    }

    fun updateAllItems(data: List<ChooseSelectFilterModel>) {
        allItems.clear()
        allItems.addAll(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseSelectFilterCheckBoxHolder {
        val binding = ItemChooseSelectFilterCheckBoxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChooseSelectFilterCheckBoxHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseSelectFilterCheckBoxHolder, position: Int) {
        holder.bind(items[position])

        holder.binding.root.setOnClickListener {
            // Copies the checkbox's current state into the model instead of flipping the model's
            // own flag.
            items[position].isSelected = holder.binding.checkBox.isChecked
            // Matched by id because the two lists may hold different instances; if nothing
            // matches, allItems is left unchanged.
            allItems.firstOrNull { it.id == items[position].id }
                ?.let { chooseSelectFilterModel: ChooseSelectFilterModel ->
                    chooseSelectFilterModel.isSelected = holder.binding.checkBox.isChecked
                }
            updateSelect.invoke()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, allItems with ids 1, 2 and 3, where 1 and 3 are selected, gives [1, 3].
     */
    fun getSelectedItems(): List<Long> {
        return allItems.filter { it.isSelected }.map { it.id }
    }

    /**
     * Clears both lists, then notifies the caller and redraws the same way a click does.
     */
    fun clearSelectedItems() {
        allItems.forEach {
            it.isSelected = false
        }
        items.forEach {
            it.isSelected = false
        }
        updateSelect.invoke()
        notifyDataSetChanged()
    }
}
