/*
 * Holds a two-text row: bind puts the item's title into the title view and its description into
 * the value view, replacing whatever a recycled holder showed.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDetailsOrderInformationLineBinding

class DetailsOrderInformationLineHolder(private val binding: ItemDetailsOrderInformationLineBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DetailsOrderInformationListItem.LineItem) {
        binding.value.text = item.description
        binding.title.text = item.title
    }

}
