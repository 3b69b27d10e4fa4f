/*
 * Shows a mixed list of prize-description rows and winner rows in one RecyclerView.
 * getItemViewType maps each sealed WinnersListItem subtype to a layout resource id,
 * onCreateViewHolder uses that id to inflate the matching binding and holder, and onBindViewHolder
 * casts the holder back by checking the item's subtype. These three methods must stay in step, so
 * a new row type needs a branch in each.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_winners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemGameWinnerBinding
import by.brimedex.edostavka.databinding.ItemPrizeDescriptionBinding
import by.brimedex.edostavka.ui.game_codes.winners.draw_winners.WinnersListItem.WinnersListItemPrize
import by.brimedex.edostavka.ui.game_codes.winners.draw_winners.WinnersListItem.WinnersListItemWinner

class WinnersListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<WinnersListItem>()

    fun updateData(data: List<WinnersListItem>) {
        // Both row types are data classes, so a new list with equal contents counts as unchanged
        // and skips the full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout id itself, so the same constant both identifies the type and
        // names the layout to inflate.
        return when (viewType) {
            R.layout.item_prize_description -> PrizeListHolder(
                ItemPrizeDescriptionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            R.layout.item_game_winner -> WinnerListHolder(
                ItemGameWinnerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw UnknownError("Unknown view type $viewType")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on getItemViewType having reported this position's type; a holder of the
        // other kind would throw ClassCastException.
        if (item is WinnersListItemPrize) {
            (holder as PrizeListHolder).bind(item)
        } else if (item is WinnersListItemWinner) {
            (holder as WinnerListHolder).bind(item)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it stays exhaustive over the sealed class and a new
        // subtype will not compile until it is mapped here.
        return when (items[position]) {
            is WinnersListItemPrize -> R.layout.item_prize_description
            is WinnersListItemWinner -> R.layout.item_game_winner
        }
    }

    override fun getItemCount(): Int = items.size
}
