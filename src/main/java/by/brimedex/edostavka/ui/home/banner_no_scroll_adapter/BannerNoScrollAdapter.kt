/*
 * Shows banner tiles and dividers in a RecyclerView and diffs list updates through ListAdapter.
 * Each item's view type is the id of a CategoryCatalogType: the banner's tileSize for banner
 * items, or DEVIDER for the divider. onCreateViewHolder turns that id back into a type and
 * inflates one of three holders, then onBindViewHolder casts the holder by the item's subclass.
 * Banner holders get onHomeAction and call it when tapped.
 */
package by.brimedex.edostavka.ui.home.banner_no_scroll_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemBannerNoScrollDeviderBinding
import by.brimedex.edostavka.databinding.ItemHomeBannerNoScrollBinding
import by.brimedex.edostavka.databinding.ItemHomeBannerNoScrollSquareBinding
import by.brimedex.edostavka.model.action.HomeActions

class BannerNoScrollAdapter(private val onHomeAction: (HomeActions) -> Unit) : ListAdapter<BannerNoScrollListItem, RecyclerView.ViewHolder>(HomeComparator) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // ONE_SIZE, TWO_SIZE, ONE_HALF_SIZE and FULL_SIZE share one layout. An id with no matching
        // entry also gets this regular layout, because the lookup returns FULL_SIZE for it.
        return when (CategoryCatalogType.getCategoryCatalogType(viewType)) {
            CategoryCatalogType.ONE_SIZE,
            CategoryCatalogType.TWO_SIZE,
            CategoryCatalogType.ONE_HALF_SIZE,
            CategoryCatalogType.FULL_SIZE -> {
                HomeBannersNoScrollItemHolder(ItemHomeBannerNoScrollBinding.inflate(inflater, parent, false), onHomeAction)
            }

            CategoryCatalogType.ONE_SIZE_SQUARE -> {
                HomeBannersNoScrollSquareItemHolder(
                    ItemHomeBannerNoScrollSquareBinding.inflate(inflater, parent, false),
                    onHomeAction
                )
            }

            CategoryCatalogType.DEVIDER -> {
                BannersNoScrollDeviderHolder(
                    ItemBannerNoScrollDeviderBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only while the holder built for the view type from getItemViewType
        // matches the item's subclass at the same position.
        when (val element = getItem(position)) {
            is BannerNoScrollListItem.BannerNoScrollSquareItem -> {
                (holder as HomeBannersNoScrollSquareItemHolder).bind(element)
            }
            is BannerNoScrollListItem.BannerNoScrollItem -> {
                (holder as HomeBannersNoScrollItemHolder).bind(element)
            }
            is BannerNoScrollListItem.DeviderItem -> {
                (holder as BannersNoScrollDeviderHolder).bind(element)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val element = getItem(position)) {
            is BannerNoScrollListItem.BannerNoScrollItem -> element.tileSize.id
            is BannerNoScrollListItem.BannerNoScrollSquareItem -> element.tileSize.id
            is BannerNoScrollListItem.DeviderItem -> CategoryCatalogType.DEVIDER.id
        }
    }

    /**
     * Both checks compare whole items. An item whose banner or tileSize differs is removed and
     * inserted again rather than rebound in place. DeviderItem, a data object, always equals
     * itself.
     */
    private object HomeComparator : DiffUtil.ItemCallback<BannerNoScrollListItem>(){
        override fun areItemsTheSame(
            oldItem: BannerNoScrollListItem,
            newItem: BannerNoScrollListItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: BannerNoScrollListItem,
            newItem: BannerNoScrollListItem
        ): Boolean = oldItem == newItem

    }

}
