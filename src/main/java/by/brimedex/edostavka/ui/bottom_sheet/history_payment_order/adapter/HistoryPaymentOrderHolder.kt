/*
 * Fills one transaction row with three values: the transaction name, the time formatted with the
 * "d MMMM HH:mm" pattern through getDateStringFormat, and the sum as a two-decimal string.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHistoryPaymentOrderBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import java.text.DecimalFormat

class HistoryPaymentOrderHolder(private val binding: ItemHistoryPaymentOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DetailsOrderResponse.MoneyTransactionsHistoryModel) {
        binding.name.text = item.transactionName
        binding.date.text = item.transactionTime.getDateStringFormat("d MMMM HH:mm")
        binding.price.text = item.transactionSum.formatDecimal()
    }

    private fun Double.formatDecimal(): String {
        // The "0.00" pattern always prints two fraction digits and at least one integer digit. For
        // example, 12.3 becomes "12.30" and 7.0 becomes "7.00". The separator follows the default
        // locale.
        val df = DecimalFormat("0.00")
        return df.format(this)
    }


}
