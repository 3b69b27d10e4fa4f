/*
 * Binds one option into a checkbox row, using the option's name as the label and isSelected as the
 * checked state. The adapter uses the public binding to attach click handling.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemChooseSelectFilterCheckBoxBinding
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

class ChooseSelectFilterCheckBoxHolder(val binding: ItemChooseSelectFilterCheckBoxBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: ChooseSelectFilterModel) {
        binding.checkBox.text = item.name
        binding.checkBox.isChecked = item.isSelected
    }

}
