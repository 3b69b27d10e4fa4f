/*
 * Fills the footer row with price and order-amount text. The old delivery price is struck through,
 * and any optional part with a null value is hidden.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemAddProductInOrderFooterBinding
import by.brimedex.edostavka.extensions.strikeThrough

class AddProductInOrderFooterHolder(
    private val binding: ItemAddProductInOrderFooterBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddProductInOrderListItem.FooterItem) {
        setOldDeliveryPrice(item.oldDeliveryPrice)
        binding.orderAmountUpTo.text = item.orderAmountUpToPrice
        binding.orderAmountAfter.text = item.orderAmountAfter
        binding.deliveryPrice.text = item.deliveryPrice
        // Only the delivery section depends on deliveryPrice being non-null. The two order-amount
        // texts are set whether or not they are null.
        binding.deliveryLayout.visibility =
            if (item.deliveryPrice != null) View.VISIBLE else View.GONE
    }

    private fun setOldDeliveryPrice(oldPriceUnit: String?) {
        // The strike-through is applied again on every bind. The text and visibility then follow
        // whether oldPriceUnit is null.
        binding.deliveryOldPrice.also {
            it.strikeThrough(true)
        }.apply {
            text = oldPriceUnit
            visibility = if (oldPriceUnit != null) View.VISIBLE else View.GONE
        }
    }
}
