/*
 * Binds the totals row of the certificate order list by writing the preorder value, the coupon sum
 * and the resulting value into three text views.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCertificateOrderTotalBinding

class CertificateOrderTotalHolder(val binding: ItemCertificateOrderTotalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each amount goes through the same price_format string resource from the row's context, so
     * all three share one display format.
     */
    fun bind(item: CertificateOrderListItem.TotalItem) {
        binding.apply {
            orderPrice.text =
                String.format(binding.root.context.getString(R.string.price_format), item.valueResult.preorderValue)

            giftCertificatePrice.text =
                String.format(binding.root.context.getString(R.string.price_format), item.valueResult.couponSumm)

            totalPrice.text =
                String.format(binding.root.context.getString(R.string.price_format), item.valueResult.valueResult)
        }
    }
}
