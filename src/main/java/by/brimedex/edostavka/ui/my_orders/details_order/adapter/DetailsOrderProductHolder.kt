/*
 * Binds one product row of an order-details list to its views and sends every user interaction out
 * as a DetailsOrderActions value through the constructor's callback. bind fills the image, rating,
 * adult gate, price, weight, estimate, favorite and basket controls from a ProductItem, and styles
 * the row differently when it is the last product. Basket changes go out as AddProduct with a
 * nested AddBasketButtonCallback. Whoever handles that action reports progress, success or failure
 * on it, and those reports feed back into the button and into updateCartQuantity.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.details_order.DetailsOrderAddProductButton
import by.brimedex.edostavka.custom_views.add_basket.details_order.OnValueChangeDetailsOrderAddProductListener
import by.brimedex.edostavka.databinding.ItemDetailsOrderProductBinding
import by.brimedex.edostavka.extensions.convertToProductShortForSuggest
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.model.action.DetailsOrderActions

/**
 * Holds only the binding and the action sink, so everything shown comes from the item passed to
 * bind.
 */
internal class DetailsOrderProductHolder(
    internal val binding: ItemDetailsOrderProductBinding,
    private val onClickDetailsOrderActions: (DetailsOrderActions) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each view is set in both its states, because a recycled holder would otherwise keep values
     * from a previous item. updateCartQuantity receives the quantity returned by a successful add.
     */
    fun bind(item: DetailsOrderListItem.ProductItem, updateCartQuantity: (Float) -> Unit) {

        binding.image.apply {
            loadProductImage(item.image, false)
        }

        binding.yourMarkTitle.isVisible = item.clientRating != null

        // The 0f fallback gives the rating view a value even when it is hidden because
        // clientRating is null.
        binding.customYourRatingView.isVisible = item.clientRating != null
        binding.customYourRatingView.setRating(item.clientRating ?: 0f)

        binding.goods18RequiredCardView.isVisible = item.isAdultStatusUser
        // isInvisible hides the image but keeps its layout space, so the 18+ card appears without
        // resizing the row.
        binding.image.isInvisible = item.isAdultStatusUser

        binding.name.text = item.productFullName

        binding.price.text = String.format(binding.root.context.getString(R.string.price_format), item.productPrice)

        binding.weight.text = item.weight

        binding.estimateButton.isVisible = item.isEstimate

        binding.estimateButton.setOnClickListener {
            onClickDetailsOrderActions(
                DetailsOrderActions.EstimateProduct(
                    item.productId,
                    item.productName
                )
            )
        }

        binding.basket.isVisible = item.isBasketVisible
        // The upper limit is 0 when restInformation.isAvailable is false. Otherwise it is
        // deliveryCountMax converted by getDeliveryCountMaxNumber using startOrderFrom and
        // division.
        binding.basket.setRange(
            item.quantityInfo,
            if (item.restInformation.isAvailable) item.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                item.quantityInfo.startOrderFrom, item.quantityInfo.division) else 0,
            item.quantityInfo.currentNumber,
            item.productName,
            binding.root.context.getString(
                R.string.in_basket_price_format,
                item.valueProductPrice
            ))
        // For example, with isAdult true and isAdultStatusUser false, the buttons are not
        // clickable and a tap sends OpenConfirmation18YearsOld. For every other combination the
        // buttons work, and a tap on the basket sends nothing here.
        binding.basket.setClickableButtons(!(item.isAdult && !item.isAdultStatusUser))
        binding.basket.setOnClickListener {
            if (item.isAdult && !item.isAdultStatusUser) onClickDetailsOrderActions(
                DetailsOrderActions.OpenConfirmation18YearsOld
            )
        }
        binding.basket.setOnValueChangeListener(object : OnValueChangeDetailsOrderAddProductListener{
            override fun onValueChange(button: DetailsOrderAddProductButton, oldValue: Int, newValue: Int, addBasketButtonCallback: AddBasketButtonCallback) {
                // newValue is in button units, so generateQuantityInBasket converts it to a basket
                // quantity before sending. The button's own callback is wrapped so this holder can
                // act on each outcome too.
                onClickDetailsOrderActions(
                    DetailsOrderActions.AddProduct(
                        item.productId,
                        item.quantityInfo.generateQuantityInBasket(newValue),
                        item,
                        item.restInformation.restContractorPartyId,
                        object : AddBasketButtonCallback{
                            override fun updateProgress() {
                                addBasketButtonCallback.updateProgress()
                            }

                            override fun successfully(quantityInBasket: Float) {
                                // The cart total and the button both use the quantity returned
                                // in quantityInBasket.
                                updateCartQuantity(quantityInBasket)
                                addBasketButtonCallback.successfully(quantityInBasket)
                                // getCurrentNumberOrder converts the returned basket quantity back
                                // into the button's number, so the display matches what the cart
                                // accepted.
                                binding.basket.setUpdateNumberBasket(item.quantityInfo.getCurrentNumberOrder(quantityInBasket))
                            }

                            // Restores the basket button to the item's current state
                            override fun unsuccessfully() {
                                // Like the first setRange, this respects
                                // restInformation.isAvailable.
                                binding.basket.setRange(
                                    item.quantityInfo,
                                    if (item.restInformation.isAvailable) item.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(item.quantityInfo.startOrderFrom, item.quantityInfo.division) else 0,
                                    item.quantityInfo.currentNumber,
                                    item.productName,
                                    binding.root.context.getString(R.string.in_basket_price_format, item.valueProductPrice))
                                // The range is reset before the failure is forwarded, so the
                                // button's own failure handling runs on restored values.
                                addBasketButtonCallback.unsuccessfully()
                            }

                        })
                )
            }

            override fun onAnimationLoad() {
                // Animation is delegated to the startProductAnimation extension on the basket
                // view.
                binding.basket.startProductAnimation()
            }

            override fun openSimilarProducts() {
                // The item is reduced to a short product form for the similar-products screen.
                onClickDetailsOrderActions(
                    DetailsOrderActions.OpenSuggestProduct(
                        item.convertToProductShortForSuggest()
                    )
                )
            }

        })

        // The divider is hidden under the last product but keeps its space.
        binding.decorationLine.isInvisible = item.isLastProduct

        // The drawable depends on isFavorite, and the extra icon shows only for favorites.
        binding.favoriteImage.setImageResource(if (item.isFavorite) R.drawable.ic_like else R.drawable.ic_favorite_tab)
        binding.favoriteIcon.isVisible = item.isFavorite

        binding.favoriteProductButton.setOnClickListener {
            // The two views are passed along so the handler can update them directly after
            // changing the favorite state.
            onClickDetailsOrderActions(
                DetailsOrderActions.ChangeFavorite(
                    item,
                    binding.favoriteImage,
                    binding.favoriteIcon
                )
            )
        }

        // Only the last row gets a rounded-bottom background. Other rows are plain white, so a
        // recycled last row loses its rounding.
        if (item.isLastProduct) {
            binding.cardView.setBackgroundResource(R.drawable.rounded_bottom_corners)
        } else {
            binding.cardView.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        }

        if (item.isLastProduct) {
            // The last row's favorite button gets a shape with corner_size in one corner position.
            // Other rows get a flat catalog_background color, matching the card background choice
            // above.
            binding.favoriteProductButton.setShapeAppearanceModel(
                null,
                R.dimen.corner_size,
                null,
                null,
                R.color.catalog_background
            )
        } else {
            binding.favoriteProductButton.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.catalog_background
                )
            )
        }

    }
}
