/*
 * Shows a preorder's certificate rows of two kinds, certificate items and a total item, and picks
 * a holder by item type. The view type is the row's layout resource id, so getItemViewType and
 * onCreateViewHolder must map each item kind to the same layout. The casts in onBindViewHolder
 * depend on that match. The delete and apply callbacks are passed on to each certificate holder.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCertificateOrderBinding
import by.brimedex.edostavka.databinding.ItemCertificateOrderTotalBinding

import com.google.android.material.textfield.TextInputLayout

class CertificateOrderAdapter(
    private val deleteCertificateOrder: (Long) -> Unit,
    private val useCertificateOrder: (String, Float, TextInputLayout) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the adapter's own copy of the rows, and updateData replaces it as a whole.
     */
    private val items: MutableList<CertificateOrderListItem> = mutableListOf()

    fun updateData(data: List<CertificateOrderListItem>) {
        items.clear()
        items.addAll(data)
        // The whole list is redrawn, because no difference between the old and new rows is
        // computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two layouts throws.
        return when (viewType) {
            R.layout.item_certificate_order -> {
                val binding = ItemCertificateOrderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                CertificateOrderHolder(binding, deleteCertificateOrder, useCertificateOrder)
            }
            R.layout.item_certificate_order_total -> {
                val binding = ItemCertificateOrderTotalBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                CertificateOrderTotalHolder(binding)
            }
            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (val item = items[position]) {
            is CertificateOrderListItem.CertificateItem -> (holder as CertificateOrderHolder).bind(item)
            is CertificateOrderListItem.TotalItem -> (holder as CertificateOrderTotalHolder).bind(item)
        }

    override fun getItemViewType(position: Int) = when (items[position]) {
        is CertificateOrderListItem.CertificateItem -> R.layout.item_certificate_order
        is CertificateOrderListItem.TotalItem -> R.layout.item_certificate_order_total
    }

    override fun getItemCount() = items.size

}
