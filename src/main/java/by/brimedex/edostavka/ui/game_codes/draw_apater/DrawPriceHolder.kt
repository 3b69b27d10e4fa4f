/*
 * A RecyclerView row that shows one draw price string, set as is into the drawPrice view.
 */
package by.brimedex.edostavka.ui.game_codes.draw_apater

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDrawPriceBinding

class DrawPriceHolder(private val binding: ItemDrawPriceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        binding.drawPrice.text = item
    }
}
