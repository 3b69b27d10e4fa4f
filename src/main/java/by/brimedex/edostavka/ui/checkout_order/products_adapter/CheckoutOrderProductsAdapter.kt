/*
 * Lists pre-order products in a RecyclerView. The ListAdapter diffs each submitted list with the
 * private comparator, and each row is inflated through view binding and filled by the holder. A
 * tap on any row calls the single constructor callback, which receives no product.
 */
package by.brimedex.edostavka.ui.checkout_order.products_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemCheckoutOrderProductBinding
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderProductModel

class CheckoutOrderProductsAdapter(private val onClick: () -> Unit) : ListAdapter<PreOrderProductModel, CheckoutOrderProductsHolder>(
    CheckoutOrderProductsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutOrderProductsHolder {
        val binding = ItemCheckoutOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutOrderProductsHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckoutOrderProductsHolder, position: Int) {
        getItem(position).let { product ->
            holder.bind(product)
            // This listener is set on every bind and replaces the one left on a recycled row, so
            // the callback cannot tell which row was tapped.
            holder.itemView.setOnClickListener { onClick.invoke() }
        }
    }

    private object CheckoutOrderProductsComparator : DiffUtil.ItemCallback<PreOrderProductModel>() {
        override fun areItemsTheSame(oldItem: PreOrderProductModel, newItem: PreOrderProductModel): Boolean {
            // Rows are matched by productId, so an entry whose other fields change keeps its row
            // and is only rebound.
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(oldItem: PreOrderProductModel, newItem: PreOrderProductModel): Boolean {
            return oldItem == newItem
        }
    }
}
