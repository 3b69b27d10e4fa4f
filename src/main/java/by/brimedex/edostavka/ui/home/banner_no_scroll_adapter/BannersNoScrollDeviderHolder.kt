/*
 * Holds a divider row whose layout needs no data, so bind does nothing and the binding is not kept
 * after construction.
 */
package by.brimedex.edostavka.ui.home.banner_no_scroll_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemBannerNoScrollDeviderBinding

class BannersNoScrollDeviderHolder(binding: ItemBannerNoScrollDeviderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BannerNoScrollListItem.DeviderItem){

    }

}
