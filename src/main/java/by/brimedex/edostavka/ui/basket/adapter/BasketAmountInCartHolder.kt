/*
 * Shows the basket totals row. Goods, delivery, discount and grand total are each formatted with
 * the same price_format_without_dot resource, and the request button sends
 * BasketActions.MakeRequest to the owner's callback.
 */
package by.brimedex.edostavka.ui.basket.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketAmountInCartBinding
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.model.action.BasketActions

class BasketAmountInCartHolder(
    private val binding: ItemBasketAmountInCartBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BasketListItem.AmountInCartItem) {
        binding.productPrice.text =
            binding.root.context.getString(R.string.price_format_without_dot, item.basketSummFull)
        binding.deliveryPrice.text =
            binding.root.context.getString(R.string.price_format_without_dot, item.deliverySum)
        // The discount is formatted first and then gets a leading minus unless the isEmpty
        // extension reports discountSumm as empty, so an empty discount is shown with no sign.
        binding.discountPrice.text = binding.root.context.getString(
            R.string.price_format_without_dot, item.discountSumm
        ).let {
            if (item.discountSumm.isEmpty().not()) {
                "-$it"
            } else {
                it
            }
        }
        binding.totalPrice.text = binding.root.context.getString(
            R.string.price_format_without_dot,
            item.basketWithDeliverySumm
        )
        // The click listener is set again on every bind, so the newest binding replaces the old
        // one.
        binding.makeRequestButton.setOnClickListener { onBasketActions.invoke(BasketActions.MakeRequest) }
    }
}
