/*
 * Fills one RecyclerView row for a preorder action product with a discount tag, price, name, image
 * and an add-to-basket counter. bind first sets the display views, then sets the counter's range
 * and attaches a value-change listener. When the counter changes, that listener sends an
 * AddProduct action through onProductActions along with a wrapping callback. The wrapper updates
 * the cart total through updateCartQuantity, adjusts the counter, and then forwards the result to
 * the button's own callback. At the end of bind, every visible part is dimmed according to
 * item.isAvailable.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.product_adapter

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.add_basket.AddBasketListingButton
import by.brimedex.edostavka.custom_views.add_basket.add_basket.OnValueChangeBasketListener
import by.brimedex.edostavka.databinding.ItemPreorderActionProductBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.setHyphenation
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.action.PreorderActionProductActions
import by.brimedex.edostavka.model.network.PreorderActionProductModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import com.google.android.flexbox.FlexboxLayout

/**
 * Changes to the basket leave the holder only as actions passed to onProductActions; the holder
 * never changes the cart itself.
 */
class PreorderActionProductHolder(
    val binding: ItemPreorderActionProductBinding,
    private val onProductActions: (PreorderActionProductActions) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs again for each reused row, so every view property and listener is set here from the
     * item to overwrite the previous row's state. updateCartQuantity receives the quantity that
     * should now count for this product.
     */
    fun bind(
        item: PreorderActionProductModel,
        updateCartQuantity: (quantityInBasket: Float) -> Unit
    ) {

        // An empty icon list is passed, so the only tag that can appear is the discount tag.
        setTags(item.product.price.discount, listOf())
        setPriceUI(item.product.price, item.product.restInformation.isAvailable)
        binding.name.setHyphenation(item.product.productName)

        binding.root.setOnClickListener {

        }
        binding.basket.setClickableButtons(item.isAvailable)

        binding.basket.setOnClickListener {

        }

        binding.image.loadProductImage(item.product.images.firstOrNull(), false)
        binding.image.alpha = if (item.product.restInformation.isAvailable) 1f else 0.4f
        // The counter's upper limit comes from the rest information's delivery maximum, converted
        // using startOrderFrom and division. The counter starts at currentNumberPreorder.
        binding.basket.setRange(
            item.product.quantityInfo,
            item.product.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                item.product.quantityInfo.startOrderFrom,
                item.product.quantityInfo.division
            ),
            item.product.quantityInfo.currentNumberPreorder,
            false,
            item.product.productName
        )

        binding.basket.setOnValueChangeListener(object : OnValueChangeBasketListener {
            override fun openSimilarProducts() {

            }

            override fun onValueChange(
                view: AddBasketListingButton,
                oldValue: Int,
                newValue: Int,
                addBasketButtonCallback: AddBasketButtonCallback
            ) {
                // The counter's new value is a step count, and generateQuantityInBasket turns it
                // into a basket quantity before it is sent. The wrapping callback lets the holder
                // react to the result before the button does.
                onProductActions(
                    PreorderActionProductActions.AddProduct(
                        productId = item.product.productId,
                        quantityInBasket = item.product.quantityInfo.generateQuantityInBasket(newValue),
                        marketingType = item.product.marketingType,
                        discountGroupId = item.product.discountGroupId,
                        restContractorPartyId = item.product.restInformation.restContractorPartyId,
                        addBasketButtonCallback = object : AddBasketButtonCallback {
                            override fun successfully(quantityInBasket: Float) {
                                // On success both the cart total and the button count are set
                                // from the quantity the callback returned.
                                updateCartQuantity(
                                    quantityInBasket
                                )
                                addBasketButtonCallback.successfully(quantityInBasket)
                                binding.basket.setUpdateNumberBasket(
                                    item.product.quantityInfo.getCurrentNumberOrder(
                                        quantityInBasket
                                    )
                                )
                            }

                            // The fallback values are read from the item given to bind, and a
                            // success does not change them. A failure therefore sends the cart
                            // total and the counter back to what the item held when it was bound.
                            override fun unsuccessfully() {
                                updateCartQuantity(
                                    item.product.quantityInfo.quantityInBasket
                                )

                                // The fifth positional argument used in the first setRange call is
                                // left out here, so that parameter takes its default value.
                                binding.basket.setRange(
                                    item.product.quantityInfo,
                                    item.product.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                                        item.product.quantityInfo.startOrderFrom,
                                        item.product.quantityInfo.division
                                    ),
                                    item.product.quantityInfo.currentNumberPreorder,
                                    productName = item.product.productName
                                )
                                addBasketButtonCallback.unsuccessfully()
                            }

                            // Progress is passed straight through to the button's callback without
                            // any action from the holder.
                            override fun updateProgress() {
                                addBasketButtonCallback.updateProgress()
                            }
                        }

                    )
                )
            }

            override fun onAnimationLoad() {
                binding.basket.startProductAnimation()
            }
        })
        // This replaces the image alpha set earlier from the rest information. As a result,
        // item.isAvailable alone decides the final dimming, 1f when available and 0.4f when not.
        binding.image.alpha = if (item.isAvailable) 1f else 0.4f
        binding.name.alpha = if (item.isAvailable) 1f else 0.4f
        binding.productWeight.alpha = if (item.isAvailable) 1f else 0.4f
        binding.basket.alpha = if (item.isAvailable) 1f else 0.4f
        binding.favoriteButton.alpha = if (item.isAvailable) 1f else 0.4f
        binding.price.alpha = if (item.isAvailable) 1f else 0.4f
        binding.oldPrice.alpha = if (item.isAvailable) 1f else 0.4f
        binding.flexboxLayout.alpha = if (item.isAvailable) 1f else 0.4f
    }

    private fun setMeasureInfo(measureInfo: String) {
        binding.productWeight.isVisible = measureInfo.isNotBlank()
        binding.productWeight.text = measureInfo
    }

    /**
     * The old price is shown only when priceOld is not null. Otherwise its text becomes an empty
     * string and the view is hidden.
     */
    private fun setPriceUI(price: PriceModel?, isAvailable: Boolean) {
        setPrice(price?.price, price?.priceRed)
        setOldPrice(
            if (price?.priceOld != null) binding.root.context.getString(
                R.string.price_format,
                price.priceOld
            ) else "",
            price?.priceOld != null
        )
    }

    /**
     * priceRed wins over price. For example, with price 3.5 and priceRed 2.9, the view shows 2.9
     * in the alert color; if priceRed is null, it shows 3.5 in the dark text color.
     */
    private fun setPrice(price: Double?, priceRed: Double?) {
        binding.price.text = binding.root.context.getString(R.string.price_format, priceRed ?: price)
        binding.price.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (priceRed != null) R.color.alert_card_view_text_color else R.color.dark_text_color
            )
        )
    }

    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) {
        // Strike-through is applied on every bind because a reused view may arrive in any state.
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    /**
     * A discount tag is placed before the given icons. A null or 0.0 discount adds no tag, and the
     * discount's text is shown between a leading minus sign and a percent sign.
     */
    private fun setTags(discount: Double?, iconModels: List<ProductListingModel.IconModel>) {
        val list = buildList<ProductListingModel.IconModel> {
            if (discount != null && discount != 0.0) add(
                ProductListingModel.IconModel(
                    "-${discount.getStringFormat()}%", "#FF3B30"
                )
            )
            addAll(iconModels)
        }
        // The container is hidden when there are no tags, so an empty flexbox takes up no space.
        binding.flexboxLayout.isVisible = list.isNotEmpty()
        // Clearing the container first stops tags from a previous row or an earlier bind from
        // piling up in a reused holder.
        binding.flexboxLayout.removeAllViews()
        list.forEach {
            // The tag is inflated without a parent, so its layout parameters come only from the
            // params passed to addView below.
            val tagItemBinding = ItemTagProductBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )

            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The same dimension is used for both the end margin and the top margin, which
                // spaces the tags evenly across and between wrapped lines.
                marginEnd =
                    binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
                topMargin =
                    binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            }

            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // and that exception is not caught here.
            tagItemBinding.cardView.setCardBackgroundColor(Color.parseColor(it.iconColor))
            tagItemBinding.title.text = it.iconName
            binding.flexboxLayout.addView(tagItemBinding.root, params)
        }
    }

}
