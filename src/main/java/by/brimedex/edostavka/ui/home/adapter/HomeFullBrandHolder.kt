/*
 * Fills a brand header row from the item: the logo image, the description (hidden when blank), the
 * market brand title, and a product count whose plural form and number both come from
 * productsAmount.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeFullBrandBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.loadImage

class HomeFullBrandHolder(private val binding: ItemHomeFullBrandBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.FullBrandItem) = with(binding) {
        logoBrand.loadImage(item.adminBrand.image)
        description.setOriginalText(item.adminBrand.description)
        description.isVisible = item.adminBrand.description.isNotBlank()
        name.text = item.adminBrand.marketBrand.brandMarketTitle
        productSize.text = root.resources.getQuantityString(
            R.plurals.goods_size_format, item.productsAmount, item.productsAmount
        )
        // Visibility depends on the isNotEmpty extension applied to productsAmount, not on the
        // formatted text.
        productSize.isVisible = item.productsAmount.isNotEmpty()
    }
}
