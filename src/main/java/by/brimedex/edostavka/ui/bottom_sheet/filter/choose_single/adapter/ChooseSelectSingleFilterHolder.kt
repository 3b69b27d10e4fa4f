/*
 * Draws one filter option row: the name goes into the text view and isSelected picks the selected
 * or unselected drawable. A row's look therefore depends only on the model's current flag, and the
 * adapter controls it by redrawing.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemChoiceSelectSingleBinding
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel

class ChooseSelectSingleFilterHolder(val binding: ItemChoiceSelectSingleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ChooseSelectFilterModel) {
        binding.name.text = item.name
        binding.selectImage.setImageResource(
            if (item.isSelected) {
                R.drawable.ic_select
            } else {
                R.drawable.ic_no_select
            }
        )
    }
}
