/*
 * A RecyclerView row for one prize entry of the winners list; bind copies its prizeDescription
 * into the prize view.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_winners

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPrizeDescriptionBinding

class PrizeListHolder(private val binding: ItemPrizeDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WinnersListItem.WinnersListItemPrize) {
        binding.prizeDescription.text = item.prizeDescription
    }
}
