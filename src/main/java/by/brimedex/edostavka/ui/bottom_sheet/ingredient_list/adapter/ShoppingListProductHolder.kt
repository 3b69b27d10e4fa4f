/*
 * Renders one shopping-list entry in a RecyclerView: a checkable ingredient line plus a carousel
 * of candidate products that the user steps through with previous/next arrows. bind fills the
 * entry-level views and hands the product at item.currentPosition to setProduct, which fills the
 * name, tags, price, wholesale spinner, image and basket button. Arrow clicks change
 * item.currentPosition and item.productQuantity in place, redraw the product, then report the new
 * position and a quantity of 1 through the callbacks. The basket button and the wholesale spinner
 * both report quantities back through updateQuantity.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.adapters.WholesalePricesAdapter
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.shopping_basket.OnValueChangeShoppingBasketListener
import by.brimedex.edostavka.custom_views.add_basket.shopping_basket.ShoppingBasketButton
import by.brimedex.edostavka.databinding.ItemShoppingListProductBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.extensions.stringFormat
import by.brimedex.edostavka.model.network.OptDiscountsModel
import by.brimedex.edostavka.model.network.PriceModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import com.google.android.flexbox.FlexboxLayout

/**
 * The holder keeps no state besides the binding; every listener is replaced on each bind and on
 * each product change, so callbacks always belong to the latest bind.
 */
class ShoppingListProductHolder(
    val binding: ItemShoppingListProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ShoppingListItem.ProductSetItem,
        updatePosition: (Int) -> Unit,
        updateQuantity: (Int) -> Unit
    ) {
        with(binding) {

            // The divider is hidden under the last entry of the group.
            viewLine.isVisible = !item.isLastPosition

            // The tag marks a programmatic check change while binding
            checkBox.tag = true
            checkBox.isChecked = item.isChoose
            // Clearing the tag right after the assignment limits the true value to the check
            // change made during binding.
            checkBox.tag = false

            checkBox.text = item.shoppingJsonListModel.name
            countSize.text = item.shoppingJsonListModel.count

            // Gray means a step is possible; the lighter border color marks an end. With 3
            // products at position 0, previous is light and next is gray; with a single product
            // both are light. The buttons stay clickable either way.
            setTintColor(previousActionButton, item.currentPosition != 0)
            setTintColor(nextActionButton, item.currentPosition != item.products.size - 1)

            // The product only moves when not already at the start; quantity resets to 1 for the
            // newly shown product, views are redrawn, then position and quantity are reported in
            // that order. Tints are refreshed even when nothing moved.
            previousActionButton.setOnClickListener {
                if (item.currentPosition != 0) {
                    item.currentPosition = (item.currentPosition) - 1
                    item.productQuantity = 1
                    setProduct(
                        item.products[item.currentPosition] as ProductListingModel,
                        item.productQuantity,
                        item.isAdultStatusUser,
                        updateQuantity
                    )
                    updatePosition(item.currentPosition)
                    updateQuantity(1)
                }
                setTintColor(previousActionButton, item.currentPosition != 0)
                setTintColor(nextActionButton, item.currentPosition != item.products.size - 1)
            }
            nextActionButton.setOnClickListener {
                // With an empty product list size - 1 is -1, so the check fails and nothing
                // changes.
                if (item.currentPosition < item.products.size - 1) {
                    item.currentPosition = (item.currentPosition) + 1
                    item.productQuantity = 1
                    setProduct(
                        item.products[item.currentPosition] as ProductListingModel,
                        item.productQuantity,
                        item.isAdultStatusUser,
                        updateQuantity
                    )
                    updatePosition(item.currentPosition)
                    updateQuantity(1)
                }
                setTintColor(previousActionButton, item.currentPosition != 0)
                setTintColor(nextActionButton, item.currentPosition != item.products.size - 1)
            }
            // getOrNull skips an out-of-range position, such as one into an empty list; the
            // product views then keep what an earlier bind left in them.
            item.products.getOrNull(item.currentPosition)?.let {
                setProduct(
                    it,
                    item.productQuantity,
                    item.isAdultStatusUser,
                    updateQuantity
                )
            }
            // The first entry gets the smaller top padding, and only the last entry gets bottom
            // padding, so a group reads as one padded block.
            contentView.setPadding(
                0,
                binding.root.context.resources.getDimensionPixelSize(
                    if (item.isFirstPosition) {
                        R.dimen.default_margin
                    } else {
                        R.dimen.default_margin_double
                    }
                ),
                0,
                if (item.isLastPosition) {
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
                } else {
                    0
                }
            )
            // The default_margin_double radius goes in the first pair of corner arguments only for
            // the last entry and in the second pair only for the first entry; a middle entry
            // passes null for all four.
            contentView.setShapeAppearanceModel(
                (if (item.isLastPosition) R.dimen.default_margin_double else null),
                (if (item.isLastPosition) R.dimen.default_margin_double else null),
                (if (item.isFirstPosition) R.dimen.default_margin_double else null),
                (if (item.isFirstPosition) R.dimen.default_margin_double else null),
                R.color.white
            )
        }
    }

    /**
     * Called from bind and from both arrow clicks, so everything it sets must be fully overwritten
     * each time rather than added to.
     */
    private fun setProduct(
        productModel: ProductListingModel,
        productQuantity: Int,
        isAdultStatusUser: Boolean,
        updateQuantity: (Int) -> Unit
    ) {
        setProductName(productModel.productName, productModel.measureInfo)
        setTags(productModel.price?.discount, productModel.icons ?: emptyList())
        setPriceUI(productModel.price, productModel.restInformation.isAvailable)
        setWholesalePrices(productModel.optDiscounts ?: emptyList())

        // A true second argument applies to adult products when the user lacks adult status,
        // matching the label shown below.
        binding.image.loadProductImage(
            productModel.imageUrl.firstOrNull(),
            productModel.isAdult && !isAdultStatusUser
        )
        // Unavailable products are dimmed to 40% opacity.
        binding.image.alpha = if (productModel.restInformation.isAvailable) 1F else 0.4F
        binding.goods18RequiredTitle.isVisible = productModel.isAdult && !isAdultStatusUser
        // The upper limit comes from getDeliveryCountMaxNumber over the delivery maximum, the
        // start-order amount and the division step; productQuantity is the starting value.
        binding.shoppingBasketButton.setRange(
            productModel.quantityInfo,
            getDeliveryCountMaxNumber(
                productModel.restInformation.deliveryCountMax,
                productModel.quantityInfo.startOrderFrom,
                productModel.quantityInfo.division
            ),
            productQuantity,
            isBasketImage = true
        )
        binding.shoppingBasketButton.setOnValueChangeListener(object :
            OnValueChangeShoppingBasketListener {
            override fun onValueChange(
                view: ShoppingBasketButton,
                oldValue: Int,
                newValue: Int,
                addBasketButtonCallback: AddBasketButtonCallback
            ) {
                // Only the new value is forwarded; oldValue and the button callback are not used.
                updateQuantity(newValue)
            }

            override fun onAnimationLoad() {
                binding.shoppingBasketButton.startProductAnimation()
            }
        })
    }

    /**
     * When priceOld is null the text becomes an empty string and the old-price view is hidden.
     */
    private fun setPriceUI(price: PriceModel?, isAvailable: Boolean) {
        setPrice(price?.price, price?.priceRed, isAvailable)
        val oldPriceValue = price?.priceOld?.let {
            binding.root.context.getString(R.string.price_format, it)
        }.orEmpty()
        setOldPrice(oldPriceValue, price?.priceOld != null)
    }

    /**
     * For an available product priceRed wins over price and turns the text the alert color: price
     * 5.0 with priceRed 4.0 shows 4.0 in alert color. An unavailable product shows the
     * not-available text instead of any price.
     */
    private fun setPrice(price: Double?, priceRed: Double?, isAvailable: Boolean) {
        if (!isAvailable) {
            binding.price.setText(R.string.not_available)
            binding.price.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_text_color
                )
            )
        } else {
            binding.price.text =
                binding.root.context.getString(R.string.price_format, priceRed ?: price)
            binding.price.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (priceRed != null) R.color.alert_card_view_text_color else R.color.dark_text_color
                )
            )
        }
    }

    private fun setTintColor(imageButton: ImageButton, isClickable: Boolean) {
        // SRC_IN replaces the icon's own color with the chosen one while keeping its shape.
        imageButton.setColorFilter(
            ContextCompat.getColor(
                binding.root.context,
                if (isClickable) R.color.gray_color else R.color.edit_text_border_color_no_selected
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) {
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    /**
     * A new adapter is built on every call, and the spinner is hidden when there are no wholesale
     * tiers.
     */
    private fun setWholesalePrices(wholesalePrices: List<OptDiscountsModel>) {
        val adapter = WholesalePricesAdapter(
            binding.root.context,
            wholesalePrices
        )
        adapter.setDropDownViewResource(R.layout.spinner_wholesale_prices_drop_down_item)
        binding.spinner.adapter = adapter
        binding.spinner.isVisible = wholesalePrices.isNotEmpty()
        // post runs after layout, when the spinner's height is known, so the drop-down opens below
        // the spinner plus half a margin.
        binding.spinner.post {
            binding.spinner.dropDownVerticalOffset =
                binding.spinner.height +
                        binding.root.resources.getDimensionPixelSize(R.dimen.half_default_margin)
        }

        // The first selection comes from setting the adapter and is ignored
        var isAutoSelected = false
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Once the first callback has passed, choosing a tier sets the basket to that
                // tier's quantityStart; a tier starting at 10 sets the basket to "10". The flag is
                // local to this call, so each new listener skips its own first event.
                if (isAutoSelected) {
                    binding.shoppingBasketButton.setCurrentNumber(wholesalePrices[position].quantityStart.toString())
                } else {
                    isAutoSelected = true
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    private fun setTags(discount: Double?, list: List<ProductListingModel.IconModel>) {
        val items = mutableListOf<ProductListingModel.IconModel>()
        // A nonzero discount becomes the first tag, a minus sign plus the formatted value and a
        // percent sign, with a fixed color string; null or 0.0 adds no tag.
        if (discount != null && discount != 0.0) {
            items.add(ProductListingModel.IconModel("-${discount.stringFormat}%", "#FF3B30"))
        }
        items.addAll(list)
        binding.flexboxLayout.isVisible = items.isNotEmpty()
        // Old tags are removed first so that rebinding or switching products never stacks
        // duplicates.
        binding.flexboxLayout.removeAllViews()
        items.forEach {
            val itemBinding = ItemTagProductBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd =
                binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            params.topMargin =
                binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            // Color.parseColor throws for a string it cannot parse, so each iconColor must be a
            // valid color string.
            itemBinding.cardView.setCardBackgroundColor(
                Color.parseColor(it.iconColor)
            )
            itemBinding.title.text = it.iconName

            binding.flexboxLayout.addView(itemBinding.root, params)
        }
    }

    private fun setProductName(productName: String, measureInfo: String) {
        // Measure info follows the name after a space and is grayed; lastIndexOf finds it at the
        // end even if the name holds the same text. "Milk" with "1 l" gives "Milk 1 l" with gray
        // over indexes 5 to 8.
        if (measureInfo.isNotBlank()) {
            val textWithGraySize = "$productName $measureInfo"
            val spannable = SpannableString(textWithGraySize)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_color
                    )
                ),
                textWithGraySize.lastIndexOf(measureInfo),
                textWithGraySize.lastIndexOf(measureInfo) + measureInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.name.text = spannable
        } else {
            binding.name.text = productName
        }
    }
}
