/*
 * Binds one navigation entry in the product details list. It loads the entry's image, passing a
 * brand drawable along with the image source, shows the title, and reports a tap on the whole row
 * to the callback given by the owner.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.navigation_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemNavigationInDetailsGoodsBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductModel

class NavigationInDetailsGoodsHolder(
    private val binding: ItemNavigationInDetailsGoodsBinding,
    private val onClick: (item: NavigationInDetailsProductModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NavigationInDetailsProductModel) {
        binding.apply {
            image.loadImage(item.image, R.drawable.ic_brand_small)
            name.text = item.title
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than an earlier one.
            root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
