/*
 * Binds one product row of the add-to-order list: image, name, wholesale-tier spinner, tag chips,
 * prices and a basket quantity control. A change in the basket control goes out through
 * addProduct. On success the new quantity is passed to updateCartQuantity and the spinner moves to
 * the matching tier. On failure the control's range is restored. The spinner and basket drive each
 * other, and skipNextSelection keeps a tier change made by code from writing its start quantity
 * back into the basket. bind calls setWholesalePrices before selecting a tier, because that call
 * installs the adapter and listener and clears the flag.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.details_basket.DetailsBasketButton
import by.brimedex.edostavka.custom_views.add_basket.details_basket.OnValueChangeProductDetailsBasketListener
import by.brimedex.edostavka.databinding.ItemAddProductInOrderBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.basket.ValueResultModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import com.google.android.flexbox.FlexboxLayout

class AddProductInOrderHolder(
    val binding: ItemAddProductInOrderBinding,
    private val addProduct: (Long, Float, Long, AddBasketButtonCallback) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set just before a tier selection made by code after a successful update, so the next
     * onItemSelected clears it instead of overwriting the basket count; reset on every bind
     * because the holder is recycled.
     */
    private var skipNextSelection = false

    fun bind(
        item: AddProductInOrderListItem.ProductItem,
        updateCartQuantity: (Float) -> Unit,
        deleteItem: (Long) -> Unit
    ) {
        binding.image.loadProductImage(item.productModel.imageUrl.firstOrNull(), false)
        binding.name.text = item.productFullName
        // A null tier list becomes empty, which hides the spinner.
        setWholesalePrices(item.productModel.optDiscounts ?: listOf())
        setTags(item.tags)

        setPriceUI(item.productModel.valueResult)
        val currentNumberEditOrder = item.productModel.quantityInfo.currentNumberEditOrder
        setPriceForOneSize(
            item.productModel.valueResult?.price,
            item.productModel.quantityInfo.measure,
            currentNumberEditOrder,
            item.productModel.soldByWeight
        )
        // Preselects the tier for the current edit quantity; the fresh listener treats this first
        // selection as setup and only sets isAutoSelected.
        item.productModel.optDiscounts.getPosition(currentNumberEditOrder)?.let {
            binding.spinner.setSelection(it)
        }
        binding.basket.setRange(
            item.productModel.quantityInfo,
            item.deliveryCountMaxNumber,
            item.productModel.quantityInfo.startOrderFrom,
            item.productModel.quantityInfo.currentNumberEditOrder,
            true
        )
        // The control is hidden when the product has no quantity in the edit group.
        binding.basket.isVisible =
            item.productModel.quantityInfo.quantityInOrderGroupEdit.isNotEmpty()
        binding.basket.setOnValueChangeListener(object :
            OnValueChangeProductDetailsBasketListener {
            override fun onValueChange(
                view: DetailsBasketButton,
                oldValue: Int,
                newValue: Int,
                callback: AddBasketButtonCallback
            ) {
                // Reaching an empty value hides the control and removes the item through
                // deleteItem, yet addProduct below is still called with that value.
                if (newValue.isEmpty()) {
                    binding.basket.isVisible = false
                    deleteItem.invoke(item.productModel.productId)
                }
                // Turns the control's count into a basket quantity with generateQuantityInBasket
                // and sends it with the product and rest contractor party ids; the wrapper passes
                // progress and outcome on to the control's own callback.
                addProduct.invoke(
                    item.productModel.productId,
                    item.productModel.quantityInfo.generateQuantityInBasket(newValue),
                    item.productModel.restInformation.restContractorPartyId,
                    object : AddBasketButtonCallback {
                        override fun updateProgress() {
                            callback.updateProgress()
                        }

                        override fun successfully(quantityInBasket: Float) {
                            updateCartQuantity.invoke(quantityInBasket)
                            callback.successfully(quantityInBasket)
                            binding.basket.setUpdateNumberBasket(
                                item.productModel.quantityInfo.getCurrentNumberOrder(
                                    quantityInBasket
                                )
                            )
                            // Only moves the spinner when the tier actually differs: Spinner does
                            // not fire onItemSelected for an unchanged position, so setting the
                            // flag then would leave it stuck and swallow the user's next pick.
                            item.productModel.optDiscounts.getPosition(newValue)?.let {
                                if (it != binding.spinner.selectedItemPosition) {
                                    skipNextSelection = true
                                    binding.spinner.setSelection(it)
                                }
                            }
                        }

                        // Restores the range and number from the model's unchanged quantityInfo,
                        // undoing the value shown in the control.
                        override fun unsuccessfully() {
                            binding.basket.setRange(
                                item.productModel.quantityInfo,
                                item.deliveryCountMaxNumber,
                                item.productModel.quantityInfo.startOrderFrom,
                                item.productModel.quantityInfo.currentNumberEditOrder,
                                true
                            )
                            callback.unsuccessfully()
                        }
                    }
                )
            }

            override fun onAnimationLoad() {
                binding.basket.startProductAnimation()
            }
        })
        binding.favoriteIcon.isVisible = item.productModel.isFavorite
    }

    private fun setWholesalePrices(wholesalePrices: List<OptDiscountsModel>) = with(binding) {
        val adapter = WholesalePricesAdapter(root.context, wholesalePrices)
        adapter.setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        spinner.adapter = adapter
        spinner.isVisible = wholesalePrices.isNotEmpty()
        // Posted so it runs after layout, when spinner.height is measured; the drop-down then
        // opens below the spinner plus half the default margin.
        spinner.post {
            binding.spinner.dropDownVerticalOffset =
                binding.spinner.height + binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
        }

        // The first selection comes from setup, not from the user
        var isAutoSelected = false
        skipNextSelection = false
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Later selections by the user replace the basket count with that tier's starting
                // quantity.
                if (skipNextSelection) {
                    skipNextSelection = false
                } else if (isAutoSelected) {
                    // Tiers starting at 1, 10 and 50 with position 2 picked set the basket to 50.
                    binding.basket.setCurrentNumber(wholesalePrices[position].quantityStart.toString())
                } else {
                    isAutoSelected = true
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    private fun setTags(items: List<ProductListingModel.IconModel>) = with(binding) {
        // Clears chips left from the item this recycled holder showed before.
        flexboxLayout.removeAllViews()
        flexboxLayout.isVisible = items.isNotEmpty()
        // One params object serves every chip, and each pass sets the same margins on it.
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        items.forEach {
            val tagProductBinding =
                ItemTagProductBinding.inflate(LayoutInflater.from(binding.root.context))
            val dimensionPixelSize =
                root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            params.marginEnd = dimensionPixelSize
            params.topMargin = dimensionPixelSize
            // Color.parseColor throws IllegalArgumentException for a malformed color string.
            tagProductBinding.cardView.setCardBackgroundColor(Color.parseColor(it.iconColor))
            tagProductBinding.title.text = it.iconName
            flexboxLayout.addView(
                tagProductBinding.root,
                params
            )
        }
    }

    private fun setPriceUI(value: ValueResultModel?) {
        setPrice(value?.valueResult, value?.valueRedResult)
        // The struck-through old price appears only when valueOldResult is non-null; otherwise its
        // text is empty and it is hidden.
        val oldPriceUnit = when (value?.valueOldResult != null) {

            true -> binding.root.context.getString(
                R.string.price_format,
                value?.valueOldResult
            )


            else -> ""
        }
        setOldPrice(oldPriceUnit, value?.valueOldResult != null)
    }

    private fun setPrice(price: Double?, priceRed: Double?) = with(binding) {
        // A red price takes precedence over the regular one and switches the text to the alert
        // color.
        this.price.text = root.context.getString(R.string.price_format, priceRed ?: price)
        this.price.setTextColor(
            ContextCompat.getColor(
                root.context,
                if (priceRed != null) R.color.alert_card_view_text_color else R.color.dark_text_color
            )
        )
    }

    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) = with(binding) {
        oldPrice.strikeThrough(true)
        oldPrice.text = oldPriceUnit
        oldPrice.isVisible = isVisibleOldPrice
    }


    private fun setPriceForOneSize(
        price: Double?,
        measure: String,
        quantityInBasket: Int,
        soldByWeight: Boolean
    ) = with(binding) {
        // Shown for every product sold by weight, and for piece products only above one unit:
        // quantity 1 hides it, quantity 3 shows it.
        priceForOneSize.isVisible = !(!soldByWeight && (quantityInBasket <= 1))
        priceForOneSize.text = String.format(
            root.context.getString(
                R.string.price_for_pne_size_format
            ),
            price,
            measure
        )
    }
}
