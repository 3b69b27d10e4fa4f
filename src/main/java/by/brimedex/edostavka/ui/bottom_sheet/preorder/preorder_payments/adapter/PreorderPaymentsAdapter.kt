/*
 * Lists payment options with single selection: a tap clears the earlier choice, passes the tapped
 * option to onclick, marks it and redraws every row. updateData and removeItem change the backing
 * list, and each row's delete button hands its option to deleteCard through the holder.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPreorderPaymentBinding
import by.brimedex.edostavka.model.network.PaymentModel

class PreorderPaymentsAdapter(
    private val onclick: (PaymentModel) -> Unit,
    private val deleteCard: (PaymentModel) -> Unit
) : RecyclerView.Adapter<PreorderPaymentsHolder>() {
    private val items: MutableList<PaymentModel> = ArrayList()

    fun updateData(data: List<PaymentModel>) {
        // List equality compares elements in order, so an equal list skips the full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreorderPaymentsHolder {
        val binding =
            ItemPreorderPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreorderPaymentsHolder(binding, deleteCard)
    }

    override fun onBindViewHolder(holder: PreorderPaymentsHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // Clears the earlier selection before the tapped item is marked below, so at most one
            // item stays selected.
            items.find { it.isSelected }?.isSelected = false
            if (!items[position].isSelected) {
                onclick.invoke(items[position])
            }
            items[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun removeItem(paymentModel: PaymentModel) {
        // An absent option leaves the list and the view unchanged.
        if (items.indexOf(paymentModel) >= 0) {
            items.remove(paymentModel)
            notifyDataSetChanged()
        }
    }
}
