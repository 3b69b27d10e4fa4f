/*
 * A RecyclerView row for one body entry of the politics list; bind copies the item's body text
 * into the body view.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPoliticsBodyBinding

class PoliticsBodyHolder(private val binding: ItemPoliticsBodyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PoliticsListItem.BodyItem) {
        binding.body.text = item.body
    }
}
