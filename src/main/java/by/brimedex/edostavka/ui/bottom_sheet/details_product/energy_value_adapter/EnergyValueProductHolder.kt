/*
 * Shows one property group in a list row: its name, and its values joined into a single
 * comma-separated string.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.energy_value_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCustomPropertyGroupBinding
import by.brimedex.edostavka.model.network.product.CustomPropertyGroupModel

class EnergyValueProductHolder(
    private val binding: ItemCustomPropertyGroupBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomPropertyGroupModel) {
        binding.apply {
            propertyName.text = item.propertyName
            // Each value goes through toString, so values 1 and 2 show as "1,2". With no values,
            // the text is left blank.
            value.text = item.propertyValue.joinToString(separator = ",") { it.toString() }
        }
    }
}
