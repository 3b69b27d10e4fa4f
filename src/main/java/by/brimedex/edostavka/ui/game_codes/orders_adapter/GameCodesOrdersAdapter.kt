/*
 * Shows a mixed list of order cards and additional-draw cards in one RecyclerView. Each position's
 * view type is the layout resource id of its card, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on that pairing. The click callback given to this adapter is passed
 * to every holder it creates.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemGameCodeAdditionalDrawBinding
import by.brimedex.edostavka.databinding.ItemGameCodeDrawOrderBinding
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem.GameCodesAdditionalDrawItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem.GameCodesOrderItem

class GameCodesOrdersAdapter(private val onViewCodesClick: (List<String>, Long) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<GameCodesOrdersListItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<GameCodesOrdersListItem>) {
        // Lists compare by content, so an equal list skips the full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type that getItemViewType does not produce throws UnknownError.
        return when (viewType) {
            R.layout.item_game_code_additional_draw -> GameCodesAdditionalDrawHolder(
                binding = ItemGameCodeAdditionalDrawBinding.inflate(inflater, parent, false),
                onViewCodesClick = onViewCodesClick
            )
            R.layout.item_game_code_draw_order -> GameCodesOrderHolder(
                binding = ItemGameCodeDrawOrderBinding.inflate(inflater, parent, false),
                onViewCodesClick = onViewCodesClick
            )
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType maps each item subtype to the layout that
        // onCreateViewHolder turns into the matching holder; changing one mapping without the
        // other raises ClassCastException here.
        when (val item = items[position]) {
            is GameCodesAdditionalDrawItem -> (holder as GameCodesAdditionalDrawHolder).bind(item)
            is GameCodesOrderItem -> (holder as GameCodesOrderHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so the two subtypes must cover every
        // GameCodesOrdersListItem; a new subtype stops this from compiling until it gets a layout.
        return when (items[position]) {
            is GameCodesAdditionalDrawItem ->
                R.layout.item_game_code_additional_draw
            is GameCodesOrderItem ->
                R.layout.item_game_code_draw_order
        }
    }

    override fun getItemCount(): Int = items.size
}
