/*
 * Shows the game codes screen as a mixed list of draws rows and orders rows. updateData replaces
 * the backing list, and getItemViewType maps each item's subclass to a layout id.
 * onCreateViewHolder inflates that layout and builds the matching holder, passing it the click and
 * refresh callbacks given to the constructor. onBindViewHolder then casts the holder to that type
 * and binds the item.
 */
package by.brimedex.edostavka.ui.game_codes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemGameCodesDrawsBinding
import by.brimedex.edostavka.databinding.ItemGameCodesOrdersBinding
import by.brimedex.edostavka.model.network.game_codes.DrawsGameCodesModel

class GameCodesAdapter(
    private val onClickDrawResult: (Long, ArrayList<DrawsGameCodesModel>) -> Unit,
    private val onClickDrawRules: (String) -> Unit,
    private val onViewCodesClick: (List<String>, Long) -> Unit,
    private val isRefreshLayoutEnabled: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<GameCodesListItem>()

    /**
     * Compares the lists by content, since the items are data classes, so an equal list skips the
     * clear and the full redraw; any difference rebuilds every row via notifyDataSetChanged.
     */
    fun updateData(data: List<GameCodesListItem>) {
        if (this.items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the layout resource id returned by getItemViewType, so both when blocks
        // must list the same layouts; any other value throws.
        return when (viewType) {
            R.layout.item_game_codes_draws -> {
                val drawBinding =
                    ItemGameCodesDrawsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameCodesDrawsHolder(drawBinding, onClickDrawResult, onClickDrawRules, isRefreshLayoutEnabled)
            }
            R.layout.item_game_codes_orders -> {
                val orderBinding =
                    ItemGameCodesOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameCodesOrdersHolder(orderBinding, onViewCodesClick)
            }
            else -> {
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having picked the holder type for this same position.
        when (val id = items[position]) {
            is GameCodesListItem.DrawsItem -> {
                (holder as GameCodesDrawsHolder).bind(id)
            }
            is GameCodesListItem.OrdersItem -> {
                (holder as GameCodesOrdersHolder).bind(id)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GameCodesListItem.OrdersItem -> R.layout.item_game_codes_orders
            is GameCodesListItem.DrawsItem -> R.layout.item_game_codes_draws
        }
    }
}
