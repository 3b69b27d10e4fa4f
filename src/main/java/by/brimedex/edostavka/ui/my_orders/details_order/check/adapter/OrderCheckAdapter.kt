/*
 * Feeds a receipt-style list of order check rows to a RecyclerView, with five row kinds: header,
 * goods title, single product, footer totals and thank-you. The caller pushes a full list through
 * updateData, which replaces the adapter's own copy and redraws everything. getItemViewType maps
 * each item subtype to a layout resource ID, and onCreateViewHolder turns that ID into the
 * matching holder. onBindViewHolder then casts the holder back by item subtype, so these three
 * mappings must stay aligned.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckFooterBinding
import by.brimedex.edostavka.databinding.ItemCheckGoodsBinding
import by.brimedex.edostavka.databinding.ItemCheckGoodsItemBinding
import by.brimedex.edostavka.databinding.ItemCheckHeaderBinding
import by.brimedex.edostavka.databinding.ItemCheckThankYouBinding

class OrderCheckAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the rows; it is private, so it changes only through updateData.
     */
    private val items: MutableList<OrderCheckListItem> = mutableListOf()

    fun updateData(data: List<OrderCheckListItem>) {
        // Structural list equality: a list with equal elements in the same order skips the
        // refresh, so a repeated identical update rebinds nothing.
        if (items != data) {
            items.clear()
            items.addAll(data)
            // Signals a whole-list change, so every visible row is rebound.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource ID returned by getItemViewType; an ID with no branch
        // here throws UnknownError.
        return when (viewType) {
            R.layout.item_check_header ->
                OrderCheckHeaderItemHolder(
                    ItemCheckHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            R.layout.item_check_goods ->
                OrderCheckGoodsItemHolder(
                    ItemCheckGoodsBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            R.layout.item_check_footer ->
                OrderCheckFooterItemHolder(
                    ItemCheckFooterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            R.layout.item_check_goods_item -> CheckGoodsItemHolder(
                ItemCheckGoodsItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            R.layout.item_check_thank_you -> OrderCheckThankYouHolder(
                ItemCheckThankYouBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast relies on getItemViewType having chosen the layout that builds this holder
        // type; if the two mappings diverge, the cast throws ClassCastException.
        when (item) {
            is OrderCheckListItem.HeaderItem -> (holder as OrderCheckHeaderItemHolder).bind(item)
            is OrderCheckListItem.GoodsTitle -> (holder as OrderCheckGoodsItemHolder).bind()
            is OrderCheckListItem.FooterItem -> (holder as OrderCheckFooterItemHolder).bind(item)
            is OrderCheckListItem.GoodsItem -> (holder as CheckGoodsItemHolder).bind(item)
            is OrderCheckListItem.ThankYouItem -> (holder as OrderCheckThankYouHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch and this when is an expression, so it compiles only while these
        // five cases cover every OrderCheckListItem subtype.
        return when (items[position]) {
            is OrderCheckListItem.FooterItem -> R.layout.item_check_footer
            is OrderCheckListItem.GoodsTitle -> R.layout.item_check_goods
            is OrderCheckListItem.HeaderItem -> R.layout.item_check_header
            is OrderCheckListItem.GoodsItem -> R.layout.item_check_goods_item
            is OrderCheckListItem.ThankYouItem -> R.layout.item_check_thank_you
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
