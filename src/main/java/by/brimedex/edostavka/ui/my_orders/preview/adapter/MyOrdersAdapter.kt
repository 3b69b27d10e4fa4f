/*
 * Feeds paged ShortOrderModel entries into MyOrdersHolder rows. Each row is built from a freshly
 * inflated ItemMyOrderBinding and gets the same onMyOrdersActions callback, so clicks from every
 * row reach one handler. MyOrdersComparator lets the paging diff match rows by order and rebind
 * only those whose model changed.
 */
package by.brimedex.edostavka.ui.my_orders.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemMyOrderBinding
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.model.action.MyOrdersActions
import by.brimedex.edostavka.model.network.order.ShortOrderModel

class MyOrdersAdapter(
    private val onMyOrdersActions: (MyOrdersActions) -> Unit
) : PagingDataAdapter<ShortOrderModel, MyOrdersHolder>(MyOrdersComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrdersHolder {
        val binding = ItemMyOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyOrdersHolder(binding, onMyOrdersActions)
    }

    override fun onBindViewHolder(holder: MyOrdersHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet; the holder is then
        // left showing whatever it was bound to before.
        getItem(position)?.apply {
            holder.bind(this)
        }
    }

    /**
     * Reports emptiness by passing the adapter's current itemCount to the project's isEmpty
     * extension on Int.
     */
    fun isEmptyItems() = itemCount.isEmpty()

    override fun getItemViewType(position: Int): Int {
        return if(position == itemCount) R.layout.item_footer_load else R.layout.item_news
    }


    object MyOrdersComparator : DiffUtil.ItemCallback<ShortOrderModel>() {

        /**
         * Identity is orderId alone, so an order whose status or images change keeps its row and
         * is only rebound, because areContentsTheSame then compares the whole model with equals.
         */
        override fun areItemsTheSame(oldItem: ShortOrderModel, newItem: ShortOrderModel): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: ShortOrderModel, newItem: ShortOrderModel): Boolean {
            return oldItem == newItem
        }
    }

}
