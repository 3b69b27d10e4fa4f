/*
 * Binds a basket row for a product that can no longer be ordered. It shows the image, name and
 * favourite state, and routes every tap to either the onBasketActions callback or the deleteItem
 * lambda. Deleting works the same way from the row button and from the popup's remove entry:
 * deleteItem gets the product id first, then a DeleteProduct action is sent. The popup is built
 * fresh each time the menu image is tapped, and its favourite label comes from the item passed to
 * bind.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemNoAvailableProductBinding
import by.brimedex.edostavka.extensions.convertToProductShortForSuggest
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.BasketActions
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * The holder keeps no state besides the binding and the action callback. Every listener set in
 * bind and showPopup reaches the outside through those callbacks.
 */
class BasketNoAvailableProductHolder(
    private val binding: ItemNoAvailableProductBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: BasketListItem.NotAvailableProductItem,
        deleteItem: (productId: Long) -> Unit
    ) {
        binding.apply {
            image.loadProductImage(item.productModel.imageUrl.firstOrNull(), false)
            name.text = item.productFullName

            // Favourite state drives two views: the heart drawable switches, and favoriteIcon is
            // shown only for favourites. Both views are handed to ChangeFavorite, so whoever
            // handles the action can update them in place.
            favoriteImage.setImageResource(
                if (item.productModel.isFavorite) {
                    R.drawable.ic_like
                } else {
                    R.drawable.ic_favorite_tab
                }
            )
            favoriteIcon.visibility = if (item.productModel.isFavorite) View.VISIBLE else View.GONE

            // All listeners are set again on every bind, so a recycled holder reacts with the item
            // it shows now rather than one it showed before.
            popupMenuImage.setOnClickListener {
                showPopup(item, deleteItem)
            }

            cardView.setOnClickListener {
                onBasketActions.invoke(
                    BasketActions.OpenProduct(
                        item.productModel.productId
                    )
                )
            }

            // The action carries the id, the full model and the restContractorPartyId from
            // restInformation. deleteItem runs before the action is sent.
            deleteProductButton.setOnClickListener {
                deleteItem.invoke(item.productModel.productId)
                onBasketActions.invoke(
                    BasketActions.DeleteProduct(
                        item.productModel.productId,
                        item.productModel,
                        item.productModel.restInformation.restContractorPartyId
                    )
                )
            }

            favoriteProductButton.setOnClickListener {
                onBasketActions.invoke(
                    BasketActions.ChangeFavorite(
                        item.productModel,
                        favoriteImage,
                        favoriteIcon
                    )
                )
            }

            similarProductsButton.setOnClickListener {
                onBasketActions.invoke(
                    BasketActions.OpenSimilarProduct(
                        item.productModel.convertToProductShortForSuggest()
                    )
                )
            }

            // For the last product in the group, the divider is made INVISIBLE rather than GONE,
            // so it still takes up space. The card gets rounded bottom corners instead of a flat
            // white background.
            decorationLine.visibility = if (item.isLastProduct) View.INVISIBLE else View.VISIBLE

            if (item.isLastProduct) {
                cardView.setBackgroundResource(R.drawable.rounded_bottom_corners)
            } else {
                cardView.setBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.white)
                )
            }

            // Only on the last row does the delete button get a shape, with corner_size in the
            // second corner slot and the alert colour. Other rows get a plain alert-coloured
            // background.
            if (item.isLastProduct) {
                deleteProductButton.setShapeAppearanceModel(
                    null,
                    R.dimen.corner_size,
                    null,
                    null,
                    R.color.alert_card_view_text_color
                )
            } else {
                deleteProductButton.setBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.alert_card_view_text_color)
                )
            }
        }
    }

    private fun showPopup(
        item: BasketListItem.NotAvailableProductItem,
        deleteItem: (productId: Long) -> Unit
    ) {
        // The tooltip is modal and anchored below the menu image. It closes on an outside touch
        // but not on touches inside, so each entry dismisses it itself before acting.
        val tooltip = SimpleTooltip.Builder(this.binding.root.context)
            .anchorView(binding.popupMenuImage)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .ignoreOverlay(true)
            .showArrow(false)
            .modal(true)
            .gravity(Gravity.BOTTOM)
            .margin(R.dimen.tag_product_margin_end)
            .transparentOverlay(false)
            .contentView(R.layout.popup_edit_basket)
            .focusable(true)
            .build()

        // The label reflects the favourite flag of the item captured at bind time; it is not read
        // again when the menu opens.
        tooltip.findViewById<TextView>(R.id.editButton)
            .setText(if (item.productModel.isFavorite) R.string.remove_from_favorite else R.string.add_in_favorite)
        tooltip
            .findViewById<TextView>(R.id.editButton)
            .setOnClickListener {
                // isShowing is checked before dismiss, and the favourite toggle runs whether or
                // not the popup was still open.
                if (tooltip.isShowing) tooltip.dismiss()
                onBasketActions.invoke(
                    BasketActions.ChangeFavorite(
                        item.productModel,
                        binding.favoriteImage,
                        binding.favoriteIcon
                    )
                )
            }

        tooltip
            .findViewById<TextView>(R.id.removeButton)
            .setOnClickListener {
                if (tooltip.isShowing) tooltip.dismiss()
                // Same order as the row's delete button: the local removal first, then the
                // DeleteProduct action with the same three values.
                deleteItem.invoke(item.productModel.productId)
                onBasketActions.invoke(
                    BasketActions.DeleteProduct(
                        item.productModel.productId,
                        item.productModel,
                        item.productModel.restInformation.restContractorPartyId
                    )
                )
            }

        tooltip.show()
    }
}
