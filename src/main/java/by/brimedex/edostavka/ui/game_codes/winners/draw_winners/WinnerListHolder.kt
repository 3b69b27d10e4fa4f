/*
 * Fills one winner row by writing a WinnersListItemWinner's winner name and prize description into
 * the two text views of the inflated item layout.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_winners

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemGameWinnerBinding
import by.brimedex.edostavka.ui.game_codes.winners.draw_winners.WinnersListItem.WinnersListItemWinner

class WinnerListHolder(private val binding: ItemGameWinnerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: WinnersListItemWinner) {
        binding.winnerName.text = item.winnerName
        binding.prizeDescription.text = item.prizeDescription
    }
}
