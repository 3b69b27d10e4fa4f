/*
 * A RecyclerView row for one header entry of the politics list; bind copies the item's title into
 * the header view.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPoliticsHeaderBinding

class PoliticsHeaderHolder(private val binding: ItemPoliticsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PoliticsListItem.HeaderItem) {
        binding.header.text = item.title
    }
}
