/*
 * Drives the row of order-filter tags. updateMyOrdersShortModel builds four tags (all, in
 * progress, delivered, canceled) from the counts in a MyOrdersShortModel. It marks as selected the
 * tag whose type matches tagOrderType, keeps only tags whose count passes isNotEmpty, and hands
 * the result to updateData. The adapter owns the items list, which starts empty. Tapping an
 * unselected tag moves the selection within that list, rebinds every row and reports the tag
 * through clickTag.
 */
package by.brimedex.edostavka.ui.my_orders.preview.order_tag_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemTagOrderBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.enums.TagOrderType.ALL_ORDERS
import by.brimedex.edostavka.model.enums.TagOrderType.CANCELED_ORDERS
import by.brimedex.edostavka.model.enums.TagOrderType.DELIVERED_ORDERS
import by.brimedex.edostavka.model.enums.TagOrderType.PROGRESS_ORDERS
import by.brimedex.edostavka.model.network.order.MyOrdersShortModel
import by.brimedex.edostavka.model.network.order.TagOrderModel

class TagOrderAdapter(
    private val clickTag: (TagOrderModel) -> Unit
) :
    RecyclerView.Adapter<TagOrderHolder>() {

    private val items = mutableListOf<TagOrderModel>()

    fun updateData(data: List<TagOrderModel>) {
        // Compares with the current list so that equal data skips the clear, refill and full
        // redraw; what counts as equal depends on TagOrderModel's equals.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun updateMyOrdersShortModel(myOrdersShortModel: MyOrdersShortModel) {
        val list = mutableListOf(
            TagOrderModel(ALL_ORDERS, 0, true),
            TagOrderModel(PROGRESS_ORDERS, 0, false),
            TagOrderModel(DELIVERED_ORDERS, 0, false),
            TagOrderModel(CANCELED_ORDERS, 0, false)
        )
        // Each lookup finds its tag, because the list above was just built with all four types.
        list.firstOrNull { it.type == ALL_ORDERS }?.count = myOrdersShortModel.allOrderCount
        list.firstOrNull { it.type == PROGRESS_ORDERS }?.count =
            myOrdersShortModel.inProgressOrderCount
        list.firstOrNull { it.type == DELIVERED_ORDERS }?.count =
            myOrdersShortModel.deliveredOrderCount
        list.firstOrNull { it.type == CANCELED_ORDERS }?.count =
            myOrdersShortModel.canceledOrderCount

        // This replaces the initial selected flags; e.g. with tagOrderType DELIVERED_ORDERS only
        // the delivered tag ends up selected, even though ALL_ORDERS was built as selected.
        list.forEach {
            it.isSelected = myOrdersShortModel.tagOrderType == it.type
        }
        // Filtering runs after selection, so a selected tag is dropped as well if its count fails
        // the isNotEmpty check.
        val nonEmpty = list.filter { it.count.isNotEmpty() }

        updateData(nonEmpty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagOrderHolder {
        val binding = ItemTagOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TagOrderHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TagOrderHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // A tap on the tag that is already selected does nothing. Otherwise the selection
            // moves in place, every row rebinds, and the callback receives the newly selected tag.
            if (!items[position].isSelected) {
                items.forEach { it.isSelected = false }
                items[position].isSelected = true
                notifyDataSetChanged()
                clickTag(items[position])
            }
        }
    }
}
