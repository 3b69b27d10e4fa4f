/*
 * Binds one product row of an order's details: image, adult-content label, name, price and weight.
 * The last product gets rounded bottom corners and no divider line.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsOrderPackageBinding
import by.brimedex.edostavka.extensions.loadProductImage

class DetailsOrderPackageHolder(
    private val binding: ItemDetailsOrderPackageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DetailsOrderListItem.PackageItem) = with(binding) {
        // The adult flag goes to the image loader and also controls the age label.
        image.loadProductImage(item.image, item.isAdultStatusUser)
        goods18RequiredTitle.isVisible = item.isAdultStatusUser
        name.text = item.productFullName
        val priceText = binding.root.context.getString(R.string.price_format)

        binding.price.text = String.format(priceText, item.productPrice)
        weight.text = item.weight
        // isInvisible keeps the line's space in the layout.
        decorationLine.isInvisible = item.isLastProduct
        // Both branches set the background, so a recycled holder never keeps the previous row's
        // rounded shape.
        if (item.isLastProduct) {
            cardView.setBackgroundResource(R.drawable.rounded_bottom_corners)
        } else {
            cardView.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
        }
    }

}
