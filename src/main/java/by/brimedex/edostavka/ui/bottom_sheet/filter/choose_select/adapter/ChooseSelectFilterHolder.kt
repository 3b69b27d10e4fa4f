/*
 * Shows one option in a checkbox row, with its name as the label and isSelected as the checked
 * state. The binding is public so the adapter can attach clicks.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemChooseSelectFilterBinding
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

class ChooseSelectFilterHolder(val binding: ItemChooseSelectFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChooseSelectFilterModel) {

        binding.checkBox.text = item.name
        binding.checkBox.isChecked = item.isSelected
    }
}
