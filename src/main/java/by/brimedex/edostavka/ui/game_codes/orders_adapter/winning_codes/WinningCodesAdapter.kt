/*
 * Feeds winning code strings to the rows of the winning-codes sheet, one WinningCodesHolder per
 * string, each inflated from the bottom-item layout.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter.winning_codes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemWinningCodesBottomItemBinding

class WinningCodesAdapter : RecyclerView.Adapter<WinningCodesHolder>() {

    private val items = mutableListOf<String>()

    /**
     * Stores a copy rather than the caller's list; an equal list by content changes nothing, any
     * difference replaces all items and rebinds every row.
     */
    fun updateData(list: List<String>){
        if (items != list){
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinningCodesHolder {
        val binding = ItemWinningCodesBottomItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return WinningCodesHolder(binding)
    }

    override fun onBindViewHolder(holder: WinningCodesHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
