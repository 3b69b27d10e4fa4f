/*
 * Holds the payment row: bind copies the online-paid sum and the sum to pay in addition, both
 * already strings, unchanged into their two text views.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDetailsOrderInformantionPaymentDataBinding

class DetailsOrderInformationPaymentData(private val binding: ItemDetailsOrderInformantionPaymentDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DetailsOrderInformationListItem.PaymentAdditionalData) {
        binding.payedOnlineSum.text = item.paidOnlineSum
        binding.payedAdditionalSum.text = item.payInAddition
    }
}
