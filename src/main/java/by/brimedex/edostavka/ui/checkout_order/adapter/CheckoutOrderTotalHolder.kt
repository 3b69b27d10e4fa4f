/*
 * Fills the order totals card with delivery, product, discount, certificate and total amounts,
 * each formatted through price_format. The delivery line switches to a free label in a different
 * colour when the project's isEmpty extension holds for its cost. The certificate row is shown
 * only when isNotEmpty holds for couponSumm.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderTotalBinding
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setShapeAppearanceModel

class CheckoutOrderTotalHolder(
    private val binding: ItemCheckoutOrderTotalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CheckoutOrderListItem.TotalItem) {
        setDeliveryPrice(item.valueResult.deliveryCost)

        binding.productPrice.text =
            binding.root.context.getString(R.string.price_format, item.valueResult.regularValueResult)
        binding.discountPrice.text =
            binding.root.context.getString(R.string.price_format, item.valueResult.discountSumm)
        binding.certificatePrice.text =
            binding.root.context.getString(R.string.price_format, item.valueResult.couponSumm)
        binding.totalPrice.text =
            binding.root.context.getString(R.string.price_format, item.valueResult.valueResult)

        // Uses the two-argument form regardless of isLast, unlike the other checkout rows.
        binding.container.setShapeAppearanceModel(R.dimen.default_margin_double, R.color.white)

        binding.certificateTableRow.isVisible =
            item.valueResult.couponSumm.isNotEmpty()
    }

    /**
     * The same isEmpty test picks both the text and its colour, so the free label always shows in
     * selected_tracked_order_stroke_color and a priced delivery in gray_text_color.
     */
    private fun setDeliveryPrice(deliveryCost: Float) {
        binding.deliveryPrice.text =
            if (deliveryCost.isEmpty()) {
                binding.root.context.getString(R.string.free_title)
            } else {
                binding.root.context.getString(R.string.price_format, deliveryCost)
            }
        binding.deliveryPrice.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (deliveryCost.isEmpty()) R.color.selected_tracked_order_stroke_color else R.color.gray_text_color
            )
        )
    }
}
