/*
 * Binds one product card in a listing RecyclerView: price, old price, measure text, tag chips,
 * image, favorite icon, the basket quantity control and a spinner of wholesale price tiers. bind
 * drives the helpers in order and wires every user action into the single onProductActions
 * callback. The basket control and the tier spinner affect each other: a successful add can move
 * the spinner, and a spinner selection can set the basket count. The holder-level flag
 * skipNextSelection carries that coordination between the basket callback and the spinner
 * listener, and bind resets it for each new item.
 */
package by.brimedex.edostavka.ui.listing.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.add_basket.AddBasketListingButton
import by.brimedex.edostavka.custom_views.add_basket.add_basket.OnValueChangeBasketListener
import by.brimedex.edostavka.databinding.ItemProductBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.convertToProductShortForSuggest
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.setHyphenation
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import com.google.android.flexbox.FlexboxLayout

/**
 * Holds a card whose views are rebound for different items, so every bind call must reset every
 * view state it touches. isFavoriteScreen changes how unavailable products are priced, and
 * isClickableProductCardView decides whether the card reacts to taps.
 */
class ProductHolder(
    val binding: ItemProductBinding,
    private val onProductActions: (ProductActions) -> Unit,
    private val isFavoriteScreen: Boolean,
    private val isClickableProductCardView: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set just before the holder calls setSelection itself, so the listener ignores that one event
     * instead of overwriting the basket count with the tier's quantityStart.
     */
    private var skipNextSelection = false

    fun bind(
        item: CategoryProductsListItem.ProductItem,
        index: Int,
        categoryName: String,
        categoryId: Long?,
        updateCartQuantity: (quantity: Float) -> Unit
    ) {
        // For example, isAdult true with isAdultStatusUser false gives true: taps open the age
        // confirmation, basket buttons are disabled, the favorite button is hidden and the 18+
        // title is shown.
        val isAdultRestricted = item.productModel.isAdult && !item.isAdultStatusUser
        binding.basket.setRange(
            item.productModel.quantityInfo,
            item.deliveryCountMaxNumber,
            item.currentNumber,
            isFavoriteScreen,
            item.productModel.productName
        )
        // Margins change only when isLeft is non-null: left items get default_margin_double as the
        // third argument and half_default_margin as the fourth, and right items get the reverse.
        item.isLeft?.let {
            binding.cardView.setMarginTop(
                0,
                binding.root.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin),
                binding.root.resources.getDimensionPixelSize(
                    if (item.isLeft == true) R.dimen.default_margin_double else R.dimen.half_default_margin
                ),
                binding.root.resources.getDimensionPixelSize(
                    if (item.isLeft == false) R.dimen.default_margin_double else R.dimen.half_default_margin
                )
            )
        }
        setTags(item.iconTags)
        setPriceUI(item.productModel.price, item.productModel.restInformation.isAvailable)
        setMeasureInfo(item.productModel.measureInfo)
        // This installs a fresh spinner listener, so the tier restore at optDiscountsPosition
        // below runs against the new listener and its first-event rule.
        setWholesalePrices(item.productModel.optDiscounts.orEmpty())
        binding.name.setHyphenation(item.productModel.productName)
        binding.cardView.setOnClickListener {
            if (isAdultRestricted)
                onProductActions(ProductActions.OpenConfirmation18YearsOld)
            else
                onProductActions(ProductActions.OpenProduct(item.productModel, index, categoryId, categoryName))
        }
        // Must come after setOnClickListener, which makes the view clickable, or a non-clickable
        // card would still respond.
        binding.cardView.isClickable = isClickableProductCardView
        binding.cardView.isFocusable = isClickableProductCardView
        binding.basket.setClickableButtons(!isAdultRestricted)
        // Only reacts for restricted items, whose buttons were disabled just above, so a tap on
        // the basket still leads to the age confirmation.
        binding.basket.setOnClickListener {
            if (isAdultRestricted) {
                onProductActions(ProductActions.OpenConfirmation18YearsOld)
            }
        }
        binding.image.loadProductImage(item.productModel.imageUrl.firstOrNull(), isAdultRestricted)
        // Unavailable products are dimmed to 40% opacity.
        binding.image.alpha = if (item.productModel.restInformation.isAvailable) 1f else 0.4f
        binding.goods18RequiredTitle.isVisible = isAdultRestricted
        binding.ratingAndCountry.isVisible = item.ratingAndCountrySpannable != null
        binding.ratingAndCountry.text = item.ratingAndCountrySpannable
        // Restores the tier remembered on the item. Null leaves whatever selection the new adapter
        // starts with.
        item.optDiscountsPosition?.let { binding.spinner.setSelection(it) }
        binding.favoriteButton.setImageResource(if (item.productModel.isFavorite) R.drawable.ic_favorite_products else R.drawable.ic_favorite_no_products)
        binding.favoriteButton.isVisible = !isAdultRestricted
        binding.basket.setOnValueChangeListener(object : OnValueChangeBasketListener {
            override fun onValueChange(
                view: AddBasketListingButton,
                oldValue: Int,
                newValue: Int,
                addBasketButtonCallback: AddBasketButtonCallback
            ) {
                // Wraps the button's callback so a server result first updates the cart total,
                // basket count and spinner here and then forwards to the button.
                onProductActions(
                    ProductActions.AddProduct(
                        productId = item.productModel.productId,
                        addBasketButtonCallback = object : AddBasketButtonCallback {
                            override fun updateProgress() {
                                addBasketButtonCallback.updateProgress()
                            }

                            override fun successfully(quantityInBasket: Float) {
                                // The cart total is computed from the requested newValue, while
                                // the basket display below is derived from the quantityInBasket
                                // the server reports.
                                updateCartQuantity(item.productModel.quantityInfo.generateQuantityInBasket(newValue))
                                addBasketButtonCallback.successfully(quantityInBasket)
                                binding.basket.setUpdateNumberBasket(
                                    item.productModel.quantityInfo.getCurrentNumberOrder(quantityInBasket)
                                )
                                // When the new count falls into a different tier, the spinner is
                                // moved there. The flag keeps that programmatic selection from
                                // resetting the count to the tier's quantityStart.
                                item.productModel.optDiscounts.getPosition(newValue)?.let {
                                    if (it != binding.spinner.selectedItemPosition) {
                                        skipNextSelection = true
                                        binding.spinner.setSelection(it)
                                    }
                                }
                            }

                            override fun unsuccessfully() {
                                // On failure the control is reset to the stored quantity, taking
                                // currentNumberEditOrder when the item belongs to an order being
                                // edited.
                                binding.basket.setRange(
                                    quantityInfo = item.productModel.quantityInfo,
                                    deliveryCountMax = item.deliveryCountMaxNumber,
                                    currentNumber = if (item.isEditOrder) item.productModel.quantityInfo.currentNumberEditOrder else item.productModel.quantityInfo.currentNumber,
                                    productName = item.productModel.productName
                                )
                                addBasketButtonCallback.unsuccessfully()
                            }
                        },
                        restContractorPartyId = item.productModel.restInformation.restContractorPartyId,
                        quantityInBasket = item.productModel.quantityInfo.generateQuantityInBasket(newValue),
                        productModel = item.productModel
                    )
                )
            }

            override fun onAnimationLoad() {
                binding.basket.startProductAnimation()
            }

            override fun openSimilarProducts() {
                onProductActions(ProductActions.OpenSuggestProduct(item.productModel.convertToProductShortForSuggest()))
            }
        })
    }

    private fun setMeasureInfo(measureInfo: String) {
        binding.productWeight.isVisible = measureInfo.isNotBlank()
        binding.productWeight.text = measureInfo
    }

    private fun setPriceUI(price: PriceModel?, isAvailable: Boolean) {
        setPrice(price?.price, price?.priceRed, isAvailable)
        // The old price is formatted only when priceOld exists. Otherwise the text is empty and
        // hidden.
        val oldPrice = price?.priceOld?.let {
            binding.root.context.getString(
                R.string.price_format,
                it
            )
        }.orEmpty()
        setOldPrice(oldPrice, price?.priceOld != null)
    }

    private fun setPrice(price: Double?, priceRed: Double?, isAvailable: Boolean) {
        // Only the favorites screen replaces the price of an unavailable product with "not
        // available". Elsewhere unavailable products still show their price.
        if (isFavoriteScreen && !isAvailable) {
            binding.price.setText(R.string.not_available)
            binding.price.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_text_color
                )
            )
            return
        }
        // A red price wins over the regular one. For example, price 3.5 with priceRed 2.99 shows
        // 2.99 in the alert color. Both null shows "not available".
        binding.price.text =
            if (priceRed == null && price == null) {
                binding.root.context.getString(R.string.not_available)
            } else {
                binding.root.context.getString(R.string.price_format, priceRed ?: price)
            }
        binding.price.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (priceRed != null) R.color.alert_card_view_text_color else R.color.dark_text_color
            )
        )
    }

    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) {
        // Reapplied on each bind so a reused TextView always keeps the strike-through.
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    private fun setWholesalePrices(wholesalePrices: List<OptDiscountsModel>) {
        // A new adapter is built on every bind, so the spinner never shows tiers from a previously
        // bound product.
        val adapter = WholesalePricesAdapter(binding.root.context, wholesalePrices)
        adapter.setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        binding.spinner.adapter = adapter
        binding.spinner.isVisible = wholesalePrices.isNotEmpty()
        // The first selection event comes from the spinner itself and is skipped
        var isAutoSelected = false
        // Clears a skip left pending by the previously bound item, so it cannot swallow this
        // item's first real selection.
        skipNextSelection = false
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }
        // Moving the basket to a tier only happens after the first selection event. Any later
        // selection, including setSelection calls from bind but not after a successful add, sets the
        // basket count to that tier's quantityStart. Position indexes the same list given to the
        // adapter, so the two stay aligned.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Order matters: a pending programmatic skip is consumed first, even before the
                // first event has been seen.
                if (skipNextSelection) {
                    skipNextSelection = false
                } else if (isAutoSelected) {
                    binding.basket.setCurrentNumber(wholesalePrices[position].quantityStart.toString())
                } else {
                    isAutoSelected = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The spinner's height is only known after layout, so the offset is set in a posted task,
        // opening the drop-down just below the spinner plus half a margin.
        binding.spinner.post {
            binding.spinner.dropDownVerticalOffset =
                binding.spinner.height + binding.root.resources
                    .getDimensionPixelSize(R.dimen.half_default_margin)
        }

    }

    private fun setTags(icons: List<ProductListingModel.IconModel>) {
        binding.flexboxLayout.isVisible = icons.isNotEmpty()
        // Removing old chips first is required because the holder is reused, and chips would
        // otherwise pile up across binds.
        binding.flexboxLayout.removeAllViews()
        val marginEnd =
            binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
        // Inside this loop, binding is the inflated chip and this.binding is the card.
        icons.forEach { item ->
            val binding =
                ItemTagProductBinding.inflate(LayoutInflater.from(this.binding.root.context))
            // A fresh params object per chip. The one dimension serves as both end and top
            // spacing.
            val layoutParams =
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.marginEnd = marginEnd
            layoutParams.topMargin = marginEnd
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // which would fail the whole bind.
            binding.cardView.setCardBackgroundColor(Color.parseColor(item.iconColor))
            binding.title.text = item.iconName
            this.binding.flexboxLayout.addView(
                binding.root, layoutParams
            )
        }
    }
}
