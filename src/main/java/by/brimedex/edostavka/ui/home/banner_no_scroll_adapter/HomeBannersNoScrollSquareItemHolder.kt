/*
 * Shows one square banner tile, loading the banner's image field rather than imageMobile. Each
 * bind replaces the root click listener, so a recycled holder sends OpenButtonUrl with the action
 * of the banner it currently shows.
 */
package by.brimedex.edostavka.ui.home.banner_no_scroll_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemHomeBannerNoScrollSquareBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.action.HomeActions

class HomeBannersNoScrollSquareItemHolder(
    private val binding: ItemHomeBannerNoScrollSquareBinding,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BannerNoScrollListItem.BannerNoScrollSquareItem) {
        binding.imageSquare.loadImage(item.banner.image)
        binding.root.setOnClickListener {
            onHomeAction.invoke(HomeActions.OpenButtonUrl(item.banner.action))
        }
    }

}
