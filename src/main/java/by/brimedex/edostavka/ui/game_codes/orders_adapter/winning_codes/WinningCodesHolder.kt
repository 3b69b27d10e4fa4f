/*
 * A RecyclerView row that shows one winning code string, set as is into the winningCode view.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter.winning_codes

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemWinningCodesBottomItemBinding

class WinningCodesHolder(private val binding: ItemWinningCodesBottomItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        binding.winningCode.text = item
    }
}
