/*
 * A RecyclerView row that shows one gaming code string, set as is into the gamingCode view.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter.codes_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCodeNumberBinding

class CodeItemHolder(private val binding: ItemCodeNumberBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        binding.gamingCode.text = item
    }
}
