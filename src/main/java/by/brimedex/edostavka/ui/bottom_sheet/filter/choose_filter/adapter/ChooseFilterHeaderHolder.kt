/*
 * Binds the header row: shows the count through the selected_format string and wires the reset
 * button to the reset callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemChooseFilterHeaderBinding
import by.brimedex.edostavka.extensions.isEmpty

class ChooseFilterHeaderHolder(
    private val binding: ItemChooseFilterHeaderBinding,
    private val resetFilter: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChooseFilterListItem.FilterHeaderItem){
        // isInvisible hides the button but keeps its space in the layout.
        binding.resetButton.isInvisible = item.count.isEmpty()
        binding.chooseCount.text =
            binding.root.resources.getString(R.string.selected_format, item.count)

        binding.resetButton.setOnClickListener {
            resetFilter.invoke()
        }
    }

}
