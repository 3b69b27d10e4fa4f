/*
 * Binds one filter row's name and value and reports taps on the row to onOpenFilter with that
 * item.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemChooseFilterBinding

class ChooseFilterHolder(
    private val binding: ItemChooseFilterBinding,
    private val onOpenFilter: (item: ChooseFilterListItem.FilterItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChooseFilterListItem.FilterItem) {
        binding.name.text = item.name
        binding.value.text = item.value
        // A blank value is hidden but still keeps its space in the layout.
        binding.value.isInvisible = item.value.isBlank()
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        binding.tableRow.setOnClickListener {
            onOpenFilter.invoke(item)
        }
    }

}
