/*
 * Binds a basket row for a packaged product: image, name, coloured tag chips, the price with an
 * optional red or struck-through old price, and a per-unit price line. bind hands each part to a
 * private helper. setPriceUI chooses which figure to show and passes it to setPrice and
 * setOldPrice. setPriceForOneSize decides whether the unit line is visible from the weight flag
 * and the quantity. The holder sets no click listeners.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketPackageBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.loadProductImage
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.network.basket.ValueResultModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import com.google.android.flexbox.FlexboxLayout

class BasketPackageHolder(
    private val binding: ItemBasketPackageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BasketListItem.PackageProductItem) {
        binding.apply {
            image.loadProductImage(item.productModel.imageUrl.firstOrNull(), false)

            name.text = item.productFullName

            setTags(item.tags)

            setPriceUI(
                item.productModel.valueResult,
                item.isBackOnSaleProduct
            )
            setPriceForOneSize(
                item.productModel.valueResult?.price,
                item.productModel.quantityInfo.measure,
                item.currentNumber,
                item.productModel.soldByWeight
            )

            if (item.isLastProduct) {
                cardView.setBackgroundResource(R.drawable.rounded_bottom_corners)
            } else {
                cardView.setBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.white)
                )
            }

            decorationLine.visibility = if (item.isLastProduct) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setTags(icons: List<ProductListingModel.IconModel>) {
        // Chips left from a previous bind are removed first, or a recycled holder would stack old
        // tags. An empty list hides the layout entirely.
        binding.flexboxLayout.removeAllViews()
        binding.flexboxLayout.isVisible = icons.isNotEmpty()
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        for (i in icons.indices) {
            val iconModel = icons[i]

            val binding = ItemTagProductBinding.inflate(LayoutInflater.from(this.binding.root.context))

            // Both the end margin and the top margin use tag_product_margin_end in pixels, so
            // chips get the same gap beside each other and between wrapped lines.
            val marginEnd = this.binding.root.resources.getDimensionPixelSize(
                by.brimedex.edostavka.R.dimen.tag_product_margin_end
            )

            layoutParams.apply {
                setMarginEnd(marginEnd)
                topMargin = marginEnd
            }

            // Color.parseColor throws IllegalArgumentException when iconColor is not a colour
            // string it can parse, such as #RRGGBB.
            binding.cardView.setCardBackgroundColor(Color.parseColor(iconModel.iconColor))
            binding.title.text = iconModel.iconName

            this@BasketPackageHolder.binding.flexboxLayout.addView(binding.root, layoutParams)
        }
    }

    private fun setPriceUI(priceModel: ValueResultModel?, isBackOnSaleProduct: Boolean) {
        // Back-on-sale products show the base price, all others show valueResult. For example,
        // price 5.0 and valueResult 4.5 show 5.0 when back on sale and 4.5 otherwise, unless
        // valueRedResult replaces either one.
        val priceNumber = if (isBackOnSaleProduct) {
            priceModel?.price
        } else {
            priceModel?.valueResult
        }

        setPrice(priceNumber, priceModel?.valueRedResult)

        // The old price appears only when valueOldResult is non-null. The empty string is just the
        // text used in the hidden case.
        val oldPriceUnit = if (priceModel?.valueOldResult == null) {
            ""
        } else {
            binding.root.context.getString(
                R.string.price_format,
                priceModel.valueOldResult
            )
        }

        setOldPrice(oldPriceUnit, priceModel?.valueOldResult != null)
    }

    private fun setPrice(priceNumber: Double?, valueToRed: Double?) {
        // A red value wins over the chosen price and also turns the text alert-coloured. For
        // example, priceNumber 4.5 with valueToRed 3.9 shows 3.9 in red, and with valueToRed null
        // shows 4.5 in the dark colour.
        val price = valueToRed ?: priceNumber

        binding.price.text = binding.root.context.getString(
            R.string.price_format,
            price
        )
        binding.price.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (valueToRed != null) R.color.alert_card_view_text_color else R.color.dark_text_color
            )
        )
    }

    private fun setOldPrice(oldPriceUnit: String, isVisibleOldPrice: Boolean) {
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    private fun setPriceForOneSize(
        priceNumber: Double?,
        measure: String,
        quantityInBasket: Int,
        soldByWeight: Boolean
    ) {
        // Hidden only for a single piece-sold item
        binding.priceForOneSize.isVisible = !(!soldByWeight && quantityInBasket <= 1)
        // Example: a piece item with quantity 2 shows the line, quantity 0 or 1 hides it, and a
        // by-weight item always shows it. The text is filled in even when the line is hidden.
        binding.priceForOneSize.text = String.format(
            binding.root.context.getString(R.string.price_for_pne_size_format),
            priceNumber,
            measure
        )
    }
}
