/*
 * Binds a ShortInfoInOrderModel to a RecyclerView row, showing its title in the text color the
 * model names.
 */
package by.brimedex.edostavka.ui.my_orders.preview.adapter.short_info_adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemShortInfoInOrderBinding

class ShortInfoInOrderHolder(private val binding: ItemShortInfoInOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShortInfoInOrderModel) {
        binding.title.setText(item.title)
        // textColorRes is only a resource id, so it is turned into a color value through the row's
        // context on each bind.
        binding.title.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                item.textColorRes
            )
        )
    }
}
