/*
 * Binds a banner row by loading the banner's mobile image. Tapping the image sends OpenBanner,
 * with the banner model, through the adapter's action callback.
 */
package by.brimedex.edostavka.ui.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemListingBannerBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.action.ProductActions

class ListingBannerHolder(
    private val binding: ItemListingBannerBinding,
    private val onProductActions: (ProductActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryProductsListItem.BannerItem) {
        binding.bannerImage.loadImage(item.categoryBannerModel.imageMobile)
        // The listener is replaced on each bind, so a recycled holder opens its current banner.
        binding.bannerImage.setOnClickListener {
            onProductActions.invoke(ProductActions.OpenBanner(categoryBannerModel = item.categoryBannerModel))
        }
    }

}
