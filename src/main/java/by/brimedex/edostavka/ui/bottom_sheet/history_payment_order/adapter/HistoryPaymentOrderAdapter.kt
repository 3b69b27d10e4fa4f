/*
 * Shows a list of money transaction history entries in a RecyclerView. updateData replaces the
 * backing list and redraws every row. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder passes the entry at that position to HistoryPaymentOrderHolder.bind.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHistoryPaymentOrderBinding
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse

class HistoryPaymentOrderAdapter() : RecyclerView.Adapter<HistoryPaymentOrderHolder>() {

    private val items = mutableListOf<DetailsOrderResponse.MoneyTransactionsHistoryModel>()

    fun updateData(data: List<DetailsOrderResponse.MoneyTransactionsHistoryModel>) {
        // The check compares the lists element by element, so passing equal content skips the
        // refresh. Any difference replaces the whole list and calls notifyDataSetChanged, which
        // rebinds every row.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HistoryPaymentOrderHolder {
        val binding = ItemHistoryPaymentOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return HistoryPaymentOrderHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryPaymentOrderHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
