/*
 * Drives the main draw list, holding finished and upcoming draws as DrawListItem rows.
 * getItemViewType turns each row's kind into a layout id, onCreateViewHolder inflates the matching
 * holder from that id, and onBindViewHolder casts the holder back by the same kind, so all three
 * must stay in step when a kind is added.
 */
package by.brimedex.edostavka.ui.game_codes.draw_apater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDrawWeekBinding
import by.brimedex.edostavka.databinding.ItemDrawWeekResultedBinding

class GameCodesDrawAdapter(
    private val onClickDrawResult: (Long) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<DrawListItem> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<DrawListItem>) {
        // DrawListItem subclasses are plain classes without value equality, so this skips work
        // only when the new list holds the very same item objects in the same order.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_draw_week -> {
                val binding: ItemDrawWeekBinding =
                    ItemDrawWeekBinding.inflate(layoutInflater, parent, false)
                DrawListItemWeekHolder(binding)
            }
            R.layout.item_draw_week_resulted -> {
                val binding: ItemDrawWeekResultedBinding =
                    ItemDrawWeekResultedBinding.inflate(layoutInflater, parent, false)
                DrawListItemResultWeekHolder(binding, onClickDrawResult)
            }
            else -> {
                // Reached if a view type other than the two layout ids above arrives.
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is DrawListItem.WaitingDrawItem -> {
                (holder as DrawListItemWeekHolder).bind(item, position == items.lastIndex)
            }
            is DrawListItem.WinningDrawItem -> {
                (holder as DrawListItemResultWeekHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item: DrawListItem = items[position]
        return when (item) {
            is DrawListItem.WaitingDrawItem -> {
                R.layout.item_draw_week
            }
            is DrawListItem.WinningDrawItem -> {
                R.layout.item_draw_week_resulted
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
