/*
 * Shows one tappable rectangular banner: it loads the mobile image, applies the item's four
 * margins to it, and on tap sends the banner's action as HomeActions.OpenButtonUrl.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeBannerRectangleBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.model.action.HomeActions

class HomeBannerRectangleHolder(
    private val binding: ItemHomeBannerRectangleBinding,
    private val onHomeAction: (HomeActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: HomeListItem.BannerRectangleItem) = with(binding) {
        image.loadImage(item.banner.imageMobile)
        image.setMarginTop(item.marginTop, item.marginBottom, item.marginStart, item.marginEnd)
        // Set again on every bind, so a recycled holder sends the current item's action.
        image.setOnClickListener {
            onHomeAction(HomeActions.OpenButtonUrl(item.banner.action))
        }
    }

}
