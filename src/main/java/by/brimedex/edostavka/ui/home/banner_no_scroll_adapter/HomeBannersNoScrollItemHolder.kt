/*
 * Shows one regular banner tile by loading the banner's imageMobile. Each bind replaces the root
 * click listener, so a recycled holder sends OpenButtonUrl with the action of the banner it
 * currently shows.
 */
package by.brimedex.edostavka.ui.home.banner_no_scroll_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemHomeBannerNoScrollBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.action.HomeActions

class HomeBannersNoScrollItemHolder(
    private val binding: ItemHomeBannerNoScrollBinding,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BannerNoScrollListItem.BannerNoScrollItem) {
        binding.image.loadImage(item.banner.imageMobile)
        binding.root.setOnClickListener {
            onHomeAction.invoke(HomeActions.OpenButtonUrl(item.banner.action))
        }
    }

}
