/*
 * Fills a brand row with the trademark name and image, passing the small brand drawable to
 * loadImage, and reports the trademark id and name through clickBrand when the title is tapped.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemArticleProductBrandBinding
import by.brimedex.edostavka.extensions.loadImage

class ArticleProductBrandHolder(
    private val binding: ItemArticleProductBrandBinding,
    private val clickBrand: (Long, String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ArticleProductListItem.BrandItem) {
        with(binding) {
            title.text = item.trademarkName
            brandImage.loadImage(item.trademarkImage, R.drawable.ic_brand_small)
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            title.setOnClickListener { clickBrand(item.trademarkId, item.trademarkName) }
        }
    }

}
