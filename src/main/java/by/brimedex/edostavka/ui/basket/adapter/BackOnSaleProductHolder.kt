/*
 * Binds the basket row for back-on-sale products, styling its container and sending
 * ClearBasketBackOnSailProducts to the constructor callback when the delete-all button is tapped.
 */
package by.brimedex.edostavka.ui.basket.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketBackOnSaleProductsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.BasketActions

class BackOnSaleProductHolder(
    private val binding: ItemBasketBackOnSaleProductsBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item's fields are never read, so each bind restyles the container and replaces the click
     * listener, leaving a recycled holder in the same state.
     */
    fun bind(item: BasketListItem.BackOnSaleProductsItem) = with(binding) {

        container.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        deleteAllButton.setOnClickListener {
            onBasketActions.invoke(BasketActions.ClearBasketBackOnSailProducts)
        }
    }
}
