/*
 * Binds one product row of a preorder details list: the holder fills price, size price, quantity,
 * image and name from a ProductItem, then rebuilds the tag chips and styles the old price. The
 * item arrives already formatted, so bind only copies text and flags into views. The two helpers
 * act only on this holder's binding.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDetailsProductBinding
import by.brimedex.edostavka.databinding.ItemTagProductBinding
import by.brimedex.edostavka.extensions.loadGlideImage
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.network.basket.checkout.PreorderDetailsResponse
import com.google.android.flexbox.FlexboxLayout

class PreorderDetailsProductHolder(
    private val binding: ItemCheckoutOrderDetailsProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Old price visibility comes from whether the product model has a non-null priceOld, not from
     * the formatted oldPriceUnit text.
     */
    fun bind(item: PreorderDetailsListItem.ProductItem) {
        binding.apply {
            price.text = item.priceText
            price.setTextColor(ContextCompat.getColor(root.context, item.priceColor))
            priceForOneSize.text = item.priceForOneSizeText
            priceForOneSize.isVisible = item.isPriceForOneSizeVisible
            setTags(item.icons)
            setOldPrice(item.oldPriceUnit, item.productModel.price.priceOld != null, item.productModel.marketingType)
            productQuantity.text = item.productQuantity
            image.loadGlideImage(item.productModel.images.firstOrNull())
            name.text = item.productFullName
        }
    }

    private fun setTags(items: List<PreorderDetailsResponse.ProductModel.IconPreorderModel>) {
        // Holders are recycled, so clearing first stops tags from an earlier product piling up
        // with the new ones.
        binding.flexboxLayout.removeAllViews()
        binding.flexboxLayout.isVisible = items.isNotEmpty()
        // A single LayoutParams object is shared by every chip, so all tags get the same margins.
        val paramsFlexbox = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        for (item in items) {
            val icon = ItemTagProductBinding.inflate(LayoutInflater.from(binding.root.context))
            val marginSize = binding.root.resources.getDimensionPixelSize(R.dimen.tag_product_margin_end)
            with(paramsFlexbox) {
                marginEnd = marginSize
                topMargin = marginSize
            }
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse,
            // which would fail the whole bind.
            icon.cardView.setCardBackgroundColor(Color.parseColor(item.iconBackgroundColor))
            icon.cardView.strokeWidth = binding.root.resources.getDimensionPixelSize(R.dimen.icon_corner_size)
            icon.cardView.setStrokeColor(Color.parseColor(item.iconStrokeColor))
            icon.title.setTextColor(Color.parseColor(item.iconTextColor))
            icon.title.text = item.iconName
            binding.flexboxLayout.addView(icon.root, paramsFlexbox)
        }
    }

    private fun setOldPrice(oldPriceUnit: String?, isVisibleOldPrice: Boolean, marketingType: Int) {
        // A marketingType of exactly 1 uses the alert color; any other value, such as 0 or 2, uses
        // gray.
        binding.oldPrice.setTextColor(ContextCompat.getColor(binding.root.context, if (marketingType == 1) R.color.alert_card_view_text_color else R.color.gray_text_color))
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPriceUnit
        binding.oldPrice.isVisible = isVisibleOldPrice
    }
}
