/*
 * Binds the header at the top of the unavailable-products section. It shapes the container and
 * turns a tap on deleteAllButton into one ClearBasketUnavailableProducts action; no data from the
 * item is used.
 */
package by.brimedex.edostavka.ui.basket.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketNotAvailableProductsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.BasketActions

class BasketNotAvailableProductHeaderHolder(
    private val binding: ItemBasketNotAvailableProductsBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BasketListItem.NotAvailableProductsHeaderItem) {
        binding.apply {
            // Only the third and fourth corner slots get corner_size, and the first two stay null,
            // on a white fill.
            notAvailableProductContainer.setShapeAppearanceModel(
                null,
                null,
                R.dimen.corner_size,
                R.dimen.corner_size,
                R.color.white
            )

            deleteAllButton.setOnClickListener {
                onBasketActions.invoke(BasketActions.ClearBasketUnavailableProducts)
            }
        }
    }
}
