/*
 * Feeds plain strings, the prize descriptions of one draw, into a nested list, one DrawPriceHolder
 * per string.
 */
package by.brimedex.edostavka.ui.game_codes.draw_apater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemDrawPriceBinding

class DrawPriceAdapter : RecyclerView.Adapter<DrawPriceHolder>() {

    private val items: MutableList<String> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<String>) {
        // Lists compare element by element in order, so passing the same strings again, e.g. [a,
        // b] twice, skips the refresh.
        if (items != list) {
            items.clear()
            items.addAll(list)
            // Redraws every row, since no per-item diff is computed.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawPriceHolder {
        val binding: ItemDrawPriceBinding = ItemDrawPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DrawPriceHolder(binding)
    }

    override fun onBindViewHolder(holder: DrawPriceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
