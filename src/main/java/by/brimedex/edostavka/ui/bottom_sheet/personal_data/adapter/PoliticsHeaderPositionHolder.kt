/*
 * A RecyclerView row for one positioned header entry of the politics list; bind copies the item's
 * title into that row's header view.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPoliticsHeaderPositionBinding

class PoliticsHeaderPositionHolder(private val binding: ItemPoliticsHeaderPositionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PoliticsListItem.HeaderPositionItem) {
        binding.header.text = item.title
    }
}
