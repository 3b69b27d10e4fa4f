/*
 * Fills one checkout card for a sampling-goods offer. It shows the offer title and description, a
 * discount tag, the price and old price, the product image and name, and a quantity stepper.
 * Changes to the stepper are not applied locally. Each one is sent up as an AddProduct action
 * through onCheckoutOrderActions, together with a wrapper callback. That wrapper relays progress,
 * success and failure to the stepper's own callback. On success it also feeds the reported
 * quantity into updateCartQuantity; on failure it resets the stepper range.
 */
package by.brimedex.edostavka.ui.checkout_order.sampling_goods_adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.details_basket.DetailsBasketButton
import by.brimedex.edostavka.custom_views.add_basket.details_basket.OnValueChangeProductDetailsBasketListener
import by.brimedex.edostavka.databinding.ItemDiscountProductBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.getStringFormat
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.setHyphenation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.android.flexbox.FlexboxLayout

class SamplingGoodsHolder(
    val binding: ItemDiscountProductBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CheckoutOrderModel.SamplingGoodsModel, updateCartQuantity: (Float) -> Unit) {
        binding.apply {
            title.text = item.actionName
            description.text = item.actionDescription

            // Tags come only from the discount, because the extra icon list passed here is empty,
            // so the card shows at most one tag.
            setTags(
                item.product.price.discount,
                emptyList()
            )

            setPriceUI(
                item.product.price
            )

            basket.setOnClickListener {
                onCheckoutOrderActions.invoke(CheckoutOrderActions.OpenConfirmation18YearsOld)
            }

            image.loadProductImage(item.product.images.firstOrNull(), false)
            name.setHyphenation(item.product.productName)
            // The upper bound comes from deliveryCountMax, converted by getDeliveryCountMaxNumber
            // using the start-order amount and division step; the same four arguments are reused
            // on failure below.
            basket.setRange(
                item.product.quantityInfo,
                item.product.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                    item.product.quantityInfo.startOrderFrom,
                    item.product.quantityInfo.division
                ),
                item.product.quantityInfo.startOrderFrom,
                item.product.quantityInfo.currentNumberPreorder
            )
            // The listener is replaced on every bind, so a recycled holder's callbacks always
            // capture the item currently bound rather than a previous one.
            binding.basket.setOnValueChangeListener(object :
                OnValueChangeProductDetailsBasketListener {
                override fun onValueChange(
                    view: DetailsBasketButton,
                    oldValue: Int,
                    newValue: Int,
                    addBasketButtonCallback: AddBasketButtonCallback
                ) {
                    // generateQuantityInBasket converts the stepper's count into the quantity sent
                    // with the action; the stepper's own count is only updated from the callback.
                    onCheckoutOrderActions.invoke(
                        CheckoutOrderActions.AddProduct(
                            item.product.productId,
                            item.product.quantityInfo.generateQuantityInBasket(newValue),
                            item.product.restInformation.restContractorPartyId,
                            item.product.marketingType,
                            item.product.discountGroupId,
                            object : AddBasketButtonCallback {
                                override fun updateProgress() {
                                    addBasketButtonCallback.updateProgress()
                                }

                                override fun successfully(quantityInBasket: Float) {
                                    // The cart total and the stepper are both synced from the
                                    // quantity the callback reports.
                                    updateCartQuantity.invoke(
                                        quantityInBasket
                                    )
                                    addBasketButtonCallback.successfully(quantityInBasket)
                                    binding.basket.setUpdateNumberBasket(
                                        item.product.quantityInfo.getCurrentNumberOrder(
                                            quantityInBasket
                                        )
                                    )
                                }

                                override fun unsuccessfully() {
                                    // On failure the range is rebuilt from the same values used at
                                    // bind time, which sets the stepper back to that bound state
                                    // instead of leaving the rejected value showing.
                                    binding.basket.setRange(
                                        item.product.quantityInfo,
                                        item.product.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                                            item.product.quantityInfo.startOrderFrom,
                                            item.product.quantityInfo.division
                                        ),
                                        item.product.quantityInfo.startOrderFrom,
                                        item.product.quantityInfo.currentNumberPreorder
                                    )
                                    addBasketButtonCallback.unsuccessfully()
                                }

                            }
                        )
                    )
                }

                // Runs the product animation on the stepper whenever the stepper asks for it.
                override fun onAnimationLoad() {
                    binding.basket.startProductAnimation()
                }
            })
        }
    }

    /**
     * A null price model leaves both price arguments null; the old-price line is shown only when
     * priceOld is non-null, and its text is empty otherwise.
     */
    private fun setPriceUI(price: PriceModel?) {
        setPrice(
            price?.price,
            price?.priceRed
        )
        setOldPrice(
            price?.priceOld?.let { binding.root.context.getString(R.string.price_format, price.priceOld) }
                ?: "",
            price?.priceOld != null
        )
    }

    /**
     * The red price takes precedence when present: price 5.0 with priceRed 3.5 displays 3.5, and
     * priceRed null displays 5.0. The alert colour is applied in both cases.
     */
    private fun setPrice(price: Double?, priceRed: Double?) {
        binding.price.text =
            binding.root.context.getString(R.string.price_format, priceRed ?: price)

        binding.price.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.alert_card_view_text_color
            )
        )
    }

    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) {
        // Strike-through is set on every bind so a recycled view always carries it.
        binding.oldPrice.strikeThrough(
            true
        )
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.visibility = if (isVisibleOldPrice) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The tag is added only for a non-null, non-zero discount. For example, 15.0 yields one tag
     * whose label is 15.0 formatted by getStringFormat, with a "-" before it and "%" after it, on
     * a fixed red background.
     */
    private fun setTags(discount: Double?, items: List<ProductListingModel.IconModel>) {
        val iconsList = mutableListOf<ProductListingModel.IconModel>()
        if (discount != null && discount != 0.0) {
            iconsList.add(
                ProductListingModel.IconModel(
                    "-${discount.getStringFormat()}%",
                    "#FF3B30"
                )
            )
        }
        iconsList.addAll(items)

        binding.flexboxLayout.isVisible = iconsList.isNotEmpty()
        // Clearing first is required because a recycled holder still has the previous item's tags,
        // which would otherwise pile up.
        binding.flexboxLayout.removeAllViews()
        iconsList.forEach {
            val itemTagProductBinding = ItemTagProductBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )
            val param = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            param.marginEnd =
                binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            // The top margin deliberately reuses the end-margin dimension, so tags on wrapped rows
            // get the same spacing.
            param.topMargin =
                binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            // Color.parseColor throws on a string it cannot parse, so every iconColor must be a
            // valid colour string like the fixed one above.
            itemTagProductBinding.cardView.setCardBackgroundColor(
                Color.parseColor(
                    it.iconColor
                )
            )
            itemTagProductBinding.title.text = it.iconName
            binding.flexboxLayout.addView(
                itemTagProductBinding.root,
                param
            )
        }
    }
}
