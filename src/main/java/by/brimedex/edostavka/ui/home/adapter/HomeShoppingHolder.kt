/*
 * Binds a shopping-list card with a title, a description, an image and a button that passes the
 * whole block to onHomeAction. The card's top margin depends on whether the item is first in the
 * list. A fixed card height is applied only when one was given.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeShoppingBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.model.action.HomeActions

class HomeShoppingHolder(
    private val binding: ItemHomeShoppingBinding,
    private val shoppingHeightPixels: Int,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.ShoppingListItem) {
        binding.title.text = item.block.title
        binding.description.text = item.block.description

        binding.image.loadImage(item.block.image)

        // The first item gets the double margin on top and the others the single one; the
        // remaining three values are 0 and two double margins.
        binding.cardView.setMarginTop(
            binding.root.context.resources.getDimensionPixelSize(
                if (item.isFirstPosition) {
                    R.dimen.default_margin_double
                } else {
                    R.dimen.default_margin
                }
            ),
            0,
            binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double),
            binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
        )

        // Zero means no height was supplied, so the card keeps its inflated layout height; any
        // other value, such as 480, replaces it.
        if (shoppingHeightPixels != 0) {
            binding.cardView.layoutParams.height = shoppingHeightPixels
        }

        binding.watchSelectionButton.text = item.block.buttonName

        binding.watchSelectionButton.setOnClickListener {
            onHomeAction.invoke(
                HomeActions.OpenShoppingList(item.block)
            )
        }
    }

}
