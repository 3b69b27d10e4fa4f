/*
 * Binds one basket product row: image, name, prices, tags, a wholesale tier spinner, a quantity
 * control, favorite and delete actions. Data goes from a BasketListItem.ProductItem into the views
 * in bind. User actions go out through onBasketActions and the deleteItem and updateCartQuantity
 * lambdas passed to each bind. A quantity change in the DetailsBasketButton becomes an AddProduct
 * action whose callback, on success, updates the cart total, the control's number and the spinner
 * tier, and on failure resets the control to the model's current number. The isAutoSelected flag
 * is shared by bind, the spinner listener and that callback, so that only selections the user
 * makes push a tier's starting quantity into the quantity control.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.details_basket.DetailsBasketButton
import by.brimedex.edostavka.custom_views.add_basket.details_basket.OnValueChangeProductDetailsBasketListener
import by.brimedex.edostavka.custom_views.simple_tooltip.SimpleTooltipCustom
import by.brimedex.edostavka.databinding.ItemBasketProductBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.basket.ValueResultModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel

import com.google.android.flexbox.FlexboxLayout

/**
 * Every listener is reinstalled on each bind and captures that bind's item, so a recycled holder
 * acts on the row it currently shows.
 */
class BasketProductHolder(
    private val binding: ItemBasketProductBinding,
    private val onBasketActions: (BasketActions) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * When false, the next onItemSelected is treated as programmatic and only sets the flag to
     * true. When true, a selection comes from the user and writes the tier's quantityStart into
     * the basket control.
     */
    private var isAutoSelected = false

    fun bind(
        item: BasketListItem.ProductItem,
        updateCartQuantity: (Float) -> Unit,
        deleteItem: (productId: Long) -> Unit
    ) {
        // The first image URL is used, or null when the list is empty.
        binding.image.loadProductImage(item.productModel.imageUrl.firstOrNull(), false)
        binding.name.text = item.productFullName

        // Null discounts become an empty list, which hides the spinner in setWholesalePrices.
        setWholesalePrices(item.productModel.optDiscounts ?: listOf())
        setTags(item.tags)
        setPriceUI(item.productModel.valueResult, item.isBackOnSaleProduct)
        // Only the top margin of the quantity control changes: a ten margin when wholesale tiers
        // exist, otherwise a double margin.
        binding.basket.setMarginTop(
            binding.root.resources.getDimensionPixelOffset(
                if (item.productModel.optDiscounts?.isNotEmpty() == true) {
                    R.dimen.default_margin_ten
                } else {
                    R.dimen.default_margin_double
                }
            ),
            0,
            0,
            0
        )

        setPriceForOneSize(
            item.productModel.valueResult?.price,
            item.productModel.quantityInfo.measure,
            item.quantityInBasket,
            item.productModel.soldByWeight
        )
        // This preselects the tier that matches the quantity in the basket, when getPosition finds
        // one. setWholesalePrices has just reset isAutoSelected, so the listener swallows this
        // selection instead of overwriting the basket value.
        item.productModel.optDiscounts.getPosition(
            item.quantityInBasket
        )?.let { binding.spinner.setSelection(it) }

        // Tapping the card anywhere outside its buttons asks for the product screen by id.
        binding.cardView.setOnClickListener {
            onBasketActions(
                BasketActions.OpenProduct(
                    productId = item.productModel.productId
                )
            )
        }
        binding.popupMenuImage.setOnClickListener {
            showPopup(item, deleteItem)
        }
        // Back-on-sale products are bound with the non-basket mode of the control.
        binding.basket.setIsBasketScreen(!item.isBackOnSaleProduct)
        with(binding.basket) {
            // The control receives the quantity rules, the delivery maximum, the minimum order and
            // the current basket quantity as its start value.
            setRange(
                item.productModel.quantityInfo,
                item.deliveryCountMaxNumber,
                item.productModel.quantityInfo.startOrderFrom,
                item.quantityInBasket
            )
            setOnValueChangeListener(object : OnValueChangeProductDetailsBasketListener {
                override fun onValueChange(
                    view: DetailsBasketButton,
                    oldValue: Int,
                    newValue: Int,
                    addBasketButtonCallback: AddBasketButtonCallback
                ) {
                    // The row is removed locally before the request is sent. The AddProduct action
                    // below is still emitted for the empty value.
                    if (newValue.isEmpty()) {
                        deleteItem(item.productModel.productId)
                    }
                    // The control's step value is converted to a basket quantity by
                    // generateQuantityInBasket. The control's own callback is wrapped so the
                    // holder can react before forwarding each outcome.
                    onBasketActions(
                        BasketActions.AddProduct(
                            productId = item.productModel.productId,
                            quantityInBasket = item.productModel.quantityInfo.generateQuantityInBasket(
                                newValue
                            ),
                            restContractorPartyId = item.productModel.restInformation.restContractorPartyId,
                            productModel = item.productModel,
                            isBackOnSaleProduct = item.isBackOnSaleProduct,
                            addBasketButtonCallback = object : AddBasketButtonCallback {
                                override fun updateProgress() {
                                    addBasketButtonCallback.updateProgress()
                                }

                                // The cart total is updated first, then the control's callback
                                // runs, then the displayed number is recomputed from the confirmed
                                // server quantity.
                                override fun successfully(quantityInBasket: Float) {
                                    updateCartQuantity(quantityInBasket)
                                    addBasketButtonCallback.successfully(quantityInBasket)
                                    binding.basket.setUpdateNumberBasket(
                                        item.productModel.quantityInfo.getCurrentNumberOrder(quantityInBasket)
                                    )
                                    // After a confirmed change, the spinner moves to the tier that
                                    // matches the new value, when one exists.
                                    item.productModel.optDiscounts.getPosition(
                                        newValue
                                    )
                                        ?.let {
                                            // If the tier changes, the flag is cleared so that the
                                            // listener call triggered by setSelection is taken as
                                            // programmatic. Otherwise that call would write
                                            // quantityStart back into the control and start
                                            // another change. If the tier is the same, the flag is
                                            // left as it is.
                                            if (it != binding.spinner.selectedItemPosition) {
                                                isAutoSelected = false
                                            }
                                            binding.spinner.setSelection(it)
                                        }
                                }

                                // On failure, the control goes back to quantityInfo.currentNumber,
                                // the value stored on the model, which discards the rejected
                                // value.
                                override fun unsuccessfully() {
                                    binding.basket.setRange(
                                        item.productModel.quantityInfo,
                                        item.deliveryCountMaxNumber,
                                        item.productModel.quantityInfo.startOrderFrom,
                                        item.productModel.quantityInfo.currentNumber
                                    )
                                    addBasketButtonCallback.unsuccessfully()
                                }
                            }
                        )
                    )
                }

                // The control reports when its load animation should play, and the holder runs it
                // on the same view.
                override fun onAnimationLoad() {
                    binding.basket.startProductAnimation()
                }
            })
        }
        // The heart image and the small favorite badge both follow isFavorite. ChangeFavorite
        // receives both views so it can update them after the toggle.
        binding.favoriteImage.setImageResource(
            if (item.productModel.isFavorite) R.drawable.ic_like else R.drawable.ic_favorite_tab
        )
        binding.favoriteIcon.visibility =
            if (item.productModel.isFavorite) View.VISIBLE else View.GONE
        // The delete button removes the row locally, then emits DeleteProduct with the product's
        // rest contractor party id.
        binding.deleteProductButton.setOnClickListener {
            deleteItem(item.productModel.productId)
            onBasketActions(
                BasketActions.DeleteProduct(
                    productId = item.productModel.productId,
                    productModel = item.productModel,
                    restContractorPartyId = item.productModel.restInformation.restContractorPartyId
                )
            )
        }
        binding.favoriteProductButton.setOnClickListener {
            onBasketActions(
                BasketActions.ChangeFavorite(
                    productModel = item.productModel,
                    imageButton = binding.favoriteImage,
                    favoriteIcon = binding.favoriteIcon
                )
            )
        }
        // Both branches are needed because holders are recycled. A row that was last before must
        // lose its rounded background when it is reused in the middle.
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
        // For the last row, only one corner of the delete button is rounded, matching the card's
        // rounded bottom. Other rows get a plain fill of the same color.
        if (item.isLastProduct) {
            binding.deleteProductButton.setShapeAppearanceModel(
                null,
                R.dimen.corner_size,
                null,
                null,
                R.color.alert_card_view_text_color
            )
        } else {
            binding.deleteProductButton.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.alert_card_view_text_color
                )
            )
        }
        // INVISIBLE keeps the line's space in the layout, unlike GONE.
        binding.decorationLine.visibility = if (item.isLastProduct) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A new adapter is built on every bind from the same list the listener indexes, so position
     * always maps into wholesalePrices.
     */
    private fun setWholesalePrices(wholesalePrices: List<OptDiscountsModel>) {
        val adapter = WholesalePricesAdapter(binding.root.context, wholesalePrices)
        adapter.setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        binding.spinner.adapter = adapter
        binding.spinner.visibility =
            if (wholesalePrices.isEmpty()) View.GONE else View.VISIBLE
        // The spinner's height is only known after layout. Posting places the drop-down just below
        // the spinner plus half a default margin.
        binding.spinner.post {
            binding.spinner.dropDownVerticalOffset =
                binding.spinner.height + binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
        }
        // The first selection comes from setSelection in bind and must not change the basket value
        isAutoSelected = false
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // For example, if the user picks a tier whose quantityStart is 10, the control's
                // number is set to 10. That is expected to go through the control's value listener
                // and so on to AddProduct.
                if (isAutoSelected) {
                    binding.basket.setCurrentNumber(
                        wholesalePrices[position].quantityStart.toString())
                } else {
                    isAutoSelected = true
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }
    }

    private fun setTags(items: List<ProductListingModel.IconModel>) {
        // Tags from a previous bind are cleared before the new ones are added.
        binding.flexboxLayout.removeAllViews()
        binding.flexboxLayout.isVisible = items.isNotEmpty()
        // One LayoutParams instance is reused for every tag. Each tag gets the same end and top
        // margin, so reuse leaves the values unchanged.
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        items.forEach {
            val tabBinding = ItemTagProductBinding.inflate(LayoutInflater.from(binding.root.context))
            val margin = binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            layoutParams.apply {
                marginEnd = margin
                topMargin = margin
            }
            // Each tag takes its background from the model's color string and its text from
            // iconName.
            tabBinding.cardView.setCardBackgroundColor(Color.parseColor(it.iconColor))
            tabBinding.title.text = it.iconName
            binding.flexboxLayout.addView(tabBinding.root, layoutParams)
        }
    }

    /**
     * Back-on-sale products show the plain price field, and other products show valueResult. For
     * example, with price 5.0, valueResult 4.5 and no red price, a normal product shows 4.5. Any
     * valueRedResult overrides both in red.
     */
    private fun setPriceUI(
        price: ValueResultModel?,
        isBackOnSaleProduct: Boolean
    ) {
        val priceColumn = if (isBackOnSaleProduct) price?.price else price?.valueResult
        setPrice(priceColumn, price?.valueRedResult)
        // The old price text is built only when valueOldResult is present. An empty string plus a
        // hidden view covers the null case.
        setOldPrice(
            price?.valueOldResult?.let {
                binding.root.context.getString(
                    R.string.price_format,
                    price.valueOldResult
                )
            } ?: "",
            price?.valueOldResult != null
        )
    }

    private fun setPrice(
        price: Double?,
        priceRed: Double?
    ) {
        // The red price wins when present. When both are null, the text is still formatted, but
        // the view is hidden on the next line.
        binding.price.text = binding.root.context.getString(
            R.string.price_format,
            priceRed ?: price
        )
        binding.price.isVisible = priceRed != null || price != null
        binding.price.setTextColor(
            ContextCompat.getColor(
                binding.root.context, if (priceRed != null) {
                    R.color.alert_card_view_text_color
                } else {
                    R.color.dark_text_color
                }
            )
        )
    }

    private fun setOldPrice(oldPriceUnit: String?, isVisibleOldPrice: Boolean) {
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    private fun setPriceForOneSize(
        price: Double?,
        measure: String,
        quantityInBasket: Int,
        soldByWeight: Boolean
    ) {
        // The per-unit line is hidden when there is no price, or for a piece-sold item with at
        // most one unit. For example, three pieces, or one unit sold by weight, show it.
        binding.priceForOneSize.isGone = (!soldByWeight && quantityInBasket <= 1) || price == null
        // The format receives the raw price and the measure string, for example 2.5 and the
        // measure from quantityInfo.
        binding.priceForOneSize.text = String.format(
            binding.root.context.getString(R.string.price_for_pne_size_format),
            price,
            measure
        )

    }

    /**
     * The menu icon is tinted dark while the popup is open, and the dismiss listener restores the
     * chevron color. The popup offers a favorite toggle and a remove action.
     */
    private fun showPopup(
        item: BasketListItem.ProductItem,
        deleteItem: (productId: Long) -> Unit
    ) {
        binding.popupMenuImage?.setColorFilter(
            ContextCompat.getColor(
                binding.root.context,
                R.color.dark_text_color
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
        val simpleToolTip = SimpleTooltipCustom.Builder(binding.root.context)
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
            .onDismissListener {
                binding.popupMenuImage?.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.chevron_color
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
            .build()
        // The label depends on the favorite state at bind time. Tapping it closes the popup and
        // emits the same ChangeFavorite action as the heart button.
        simpleToolTip.findViewById<TextView>(R.id.editButton).apply {
            setText(
                if (item.productModel.isFavorite) {
                    R.string.remove_from_favorite
                } else {
                    R.string.add_in_favorite
                }
            )
            setOnClickListener {
                // The popup is dismissed only if it is still open, before the action runs.
                if (simpleToolTip.isShowing) {
                    simpleToolTip.dismiss()
                }
                onBasketActions(
                    BasketActions.ChangeFavorite(
                        productModel = item.productModel,
                        imageButton = binding.favoriteImage,
                        favoriteIcon = binding.favoriteIcon
                    )
                )
            }
        }

        // Remove works like the delete button: local removal first, then DeleteProduct.
        simpleToolTip.findViewById<TextView>(R.id.removeButton).setOnClickListener {
            if (simpleToolTip.isShowing) {
                simpleToolTip.dismiss()
            }
            deleteItem(item.productModel.productId)
            onBasketActions(
                BasketActions.DeleteProduct(
                    productId = item.productModel.productId,
                    productModel = item.productModel,
                    restContractorPartyId = item.productModel.restInformation.restContractorPartyId
                )
            )
        }
        simpleToolTip.show()
    }
}
