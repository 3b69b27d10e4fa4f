/*
 * Binds the sampling invitation row: it sets the title and description, picks the corner shape
 * from isLast, and makes its button send OpenSampling to the screen callback.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderSamplingBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.CheckoutOrderActions

class CheckoutOrderSamplingHolder(
    private val binding: ItemCheckoutOrderSamplingBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CheckoutOrderListItem.SamplingItem) {
        binding.title.text = item.title
        binding.description.text = item.description
        binding.container.setShapeAppearanceModel(
            if (item.isLast){R.dimen.default_margin_double}else{null},
            if (item.isLast){R.dimen.default_margin_double}else{null},
            null,
            null,
            R.color.white
        )

        // Each bind replaces the previous listener, and OpenSampling is created with its default
        // arguments.
        binding.chooseProductsButton.setOnClickListener {
            onCheckoutOrderActions(CheckoutOrderActions.OpenSampling())
        }
    }

}
