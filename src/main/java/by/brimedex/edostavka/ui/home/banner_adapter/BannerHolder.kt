/*
 * Holds one banner row and shows only the banner's mobile image; the click and touch listeners are
 * attached by BannerAdapter when it binds the row.
 */
package by.brimedex.edostavka.ui.home.banner_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBannerBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.ShortBannerModel

class BannerHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShortBannerModel) = with(binding) {
        image.loadImage(item.imageMobile)
    }
}
