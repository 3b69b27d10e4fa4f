/*
 * Binds one horizontal product card in a RecyclerView and sends every tap and quantity change out
 * as a ProductActions value through onProductActions. When a product is adult and the user's adult
 * status is not confirmed, the card shows the 18+ title, hides the favorite button and disables
 * the basket. In that state, taps on the card or the basket ask for the age confirmation instead.
 * A basket change goes out as AddProduct with a nested callback. On success, that callback reports
 * the quantity, resyncs the counter and moves the wholesale spinner; on failure, it resets the
 * counter. The spinner and the basket counter drive each other, so skipNextSelection and a
 * per-bind first-call flag stop the code's own spinner moves from feeding back into the counter.
 */
package by.brimedex.edostavka.ui.home.product_adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.add_basket.AddBasketListingButton
import by.brimedex.edostavka.custom_views.add_basket.add_basket.OnValueChangeBasketListener
import by.brimedex.edostavka.databinding.ItemProductHorizontalBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.convertToProductShortForSuggest
import by.brimedex.edostavka.extensions.setHyphenation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.product.ProductHorizontalModel

import com.google.android.flexbox.FlexboxLayout

/**
 * The holder is reused for different items, so bind sets or resets every view and listener it
 * touches. A widthProductPixels of 0 leaves the card at its layout width.
 */
class ProductHorizontalHolder(
    val binding: ItemProductHorizontalBinding,
    private val widthProductPixels: Int,
    private val onProductActions: (ProductActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    // Set when the code moves the spinner itself, so the listener leaves the counter alone.
    private var skipNextSelection = false

    fun bind(
        item: ProductHorizontalModel,
        index: Int,
        categoryName: String,
        categoryId: Long?,
        updateCartQuantity: (quantity: Float) -> Unit,
    ) {

        if (widthProductPixels != 0) {
            binding.cardView.layoutParams.width = widthProductPixels
        }

        setTags(item.iconItems)
        setOldPrice(oldPriceUnit = item.oldPriceUnit)
        setMeasureInfo(measureInfo = item.productModel.measureInfo)
        setWholesalePrices(
            wholesalePrices = item.productModel.optDiscounts.orEmpty(),
            isClickable = item.isSpinnerClickable
        )

        // True only for an adult product when the user's adult status is not confirmed. This one
        // flag locks the basket, blurs or swaps the image, shows the 18+ title and hides the
        // favorite button.
        val isAdult = item.productModel.isAdult && item.isAdultStatusUser.not()

        binding.root.setOnClickListener {
            if (item.productModel.isAdult && item.isAdultStatusUser.not()) {
                onProductActions(ProductActions.OpenConfirmation18YearsOld)
            } else {
                onProductActions(
                    ProductActions.OpenProduct(
                        productModel = item.productModel,
                        index = index,
                        categoryId = categoryId,
                        categoryName = categoryName
                    )
                )
            }
        }

        binding.basket.setClickableButtons(isClickable = isAdult.not())
        binding.basket.setOnClickListener {
            if (item.productModel.isAdult && item.isAdultStatusUser.not()) {
                onProductActions(ProductActions.OpenConfirmation18YearsOld)
            }
        }

        binding.image.loadProductImage(
            item.productModel.imageUrl.firstOrNull(),
            isAdult
        )

        binding.goods18RequiredTitle.isVisible = isAdult

        binding.name.setHyphenation(item.productModel.productName)
        binding.ratingAndCountry.isVisible = item.ratingAndCountrySpannable != null
        binding.ratingAndCountry.text = item.ratingAndCountrySpannable

        binding.price.text = item.priceSpannable

        // The spinner listener ignores its first onItemSelected call after setWholesalePrices, so
        // restoring the saved tier here does not overwrite the counter that setRange sets next.
        item.optDiscountsPosition?.let { binding.spinner.setSelection(it) }

        binding.basket.setRange(
            quantityInfo = item.productModel.quantityInfo,
            deliveryCountMax = item.deliveryCountMaxNumber,
            currentNumber = item.currentNumber,
            productName = item.productModel.productName
        )

        binding.favoriteButton.setImageResource(if (item.productModel.isFavorite) R.drawable.ic_favorite_products else R.drawable.ic_favorite_no_products)
        binding.favoriteButton.isVisible = isAdult.not()

        // The listener is replaced on every bind, so its closures always refer to the item
        // currently shown rather than to an earlier one.
        binding.basket.setOnValueChangeListener(object : OnValueChangeBasketListener {
            override fun onValueChange(
                view: AddBasketListingButton,
                oldValue: Int,
                newValue: Int,
                addBasketButtonCallback: AddBasketButtonCallback
            ) {
                onProductActions(
                    ProductActions.AddProduct(
                        productId = item.productModel.productId,
                        quantityInBasket = item.productModel.quantityInfo.generateQuantityInBasket(newValue),
                        restContractorPartyId = item.productModel.restInformation.restContractorPartyId,
                        productModel = item.productModel,
                        addBasketButtonCallback = object : AddBasketButtonCallback {
                            override fun updateProgress() {
                                addBasketButtonCallback.updateProgress()
                            }

                            // The order here is: update the cart total, tell the button the
                            // request finished, resync the counter from the quantity the server
                            // accepted, then move the spinner to the tier for the new value.
                            override fun successfully(quantityInBasket: Float) {
                                updateCartQuantity(quantityInBasket)
                                addBasketButtonCallback.successfully(quantityInBasket)
                                binding.basket.setUpdateNumberBasket(
                                    number = item.productModel.quantityInfo.getCurrentNumberOrder(
                                        quantity = quantityInBasket
                                    )
                                )

                                item.productModel.optDiscounts.getPosition(
                                    newValue
                                )?.let { position ->
                                    if (position != binding.spinner.selectedItemPosition) {
                                        // The flag is set before setSelection, so the listener's
                                        // next call only clears it. Without it, the listener would
                                        // reset the counter to the tier's quantityStart and drop
                                        // the value the user just chose. The position check above
                                        // matters: AdapterView does not fire onItemSelected for an
                                        // unchanged position, so a flag set then would stay and
                                        // swallow the user's next pick.
                                        skipNextSelection = true
                                        binding.spinner.setSelection(position)
                                    }
                                }
                            }

                            override fun unsuccessfully() {
                                // On failure, the counter goes back to quantityInfo.currentNumber
                                // from the product model, not to item.currentNumber used at bind
                                // time.
                                binding.basket.setRange(
                                    quantityInfo = item.productModel.quantityInfo,
                                    deliveryCountMax = item.deliveryCountMaxNumber,
                                    currentNumber = item.productModel.quantityInfo.currentNumber,
                                    productName = item.productModel.productName
                                )
                                addBasketButtonCallback.unsuccessfully()
                            }
                        }
                    )
                )
            }

            override fun onAnimationLoad() {
                // The animation runs on the basket view itself when the button asks for it.
                binding.basket.startProductAnimation()
            }

            override fun openSimilarProducts() {
                // The product is converted to its short suggest form before the similar-products
                // screen is opened.
                onProductActions(ProductActions.OpenSuggestProduct(item.productModel.convertToProductShortForSuggest()))
            }

        })
    }

    private fun setMeasureInfo(measureInfo: String) {
        // A blank measure string hides the weight view rather than leaving an empty gap.
        binding.productWeight.isVisible = measureInfo.isNotBlank()
        binding.productWeight.text = measureInfo
    }

    private fun setOldPrice(oldPriceUnit: String?) {
        // Strike-through is applied on every bind. A null oldPriceUnit clears the text and hides
        // the view.
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = oldPriceUnit != null
    }

    private fun setWholesalePrices(
        wholesalePrices: List<OptDiscountsModel>,
        isClickable: Boolean
    ) {

        // A new adapter is built on each bind, so the spinner never shows tiers left over from a
        // previously bound item.
        val adapter = WholesalePricesAdapter(binding.root.context, wholesalePrices).apply {
            setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        }

        binding.spinner.adapter = adapter
        binding.spinner.isVisible = wholesalePrices.isNotEmpty()

        // The offset is posted so it is read after layout, when the spinner height is known. The
        // drop-down then opens below the spinner with a half-margin gap.
        binding.spinner.post {
            binding.spinner.dropDownVerticalOffset =
                binding.spinner.height + binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
        }

        // The first selection comes from setting the adapter and is skipped
        var isAutoSelected = false
        // This resets any flag left by a previous item bound to this holder, so the first real
        // selection is not swallowed.
        skipNextSelection = false

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // There are three cases. A programmatic move only clears the flag. The first call
                // after bind only arms isAutoSelected. Any later call is a user pick: picking a
                // tier whose quantityStart is 10 sets the counter text to that value's string
                // form.
                if (skipNextSelection) {
                    skipNextSelection = false
                } else if (isAutoSelected) {
                    // wholesalePrices is the list captured in this bind, which is the same list
                    // the adapter shows, so position indexes it directly.
                    binding.basket.setCurrentNumber(wholesalePrices[position].quantityStart.toString())
                } else {
                    isAutoSelected = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // A non-clickable spinner still shows its selected tier but cannot be opened.
        binding.spinner.isClickable = isClickable
    }

    private fun setTags(iconModels: List<ProductListingModel.IconModel>) {
        binding.flexboxLayout.isVisible = iconModels.isNotEmpty()
        // Old tag views are removed first because the holder is reused. Without this, tags would
        // pile up across binds.
        binding.flexboxLayout.removeAllViews()

        val commonMarginEnd: Int =
            binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)

        iconModels.forEach { iconModel ->
            val itemTagProductBinding =
                ItemTagProductBinding.inflate(LayoutInflater.from(binding.root.context))

            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The same dimension gives each tag its end gap and top gap, so rows that wrap are
                // spaced like tags in a row.
                marginEnd = commonMarginEnd
                topMargin = commonMarginEnd
            }

            // Color.parseColor throws IllegalArgumentException if iconColor cannot be parsed.
            itemTagProductBinding.cardView.setCardBackgroundColor(Color.parseColor(iconModel.iconColor))
            itemTagProductBinding.title.text = iconModel.iconName

            binding.flexboxLayout.addView(itemTagProductBinding.root, params)
        }
    }
}
