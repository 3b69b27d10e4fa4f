/*
 * Row types for the banner adapter: two banner kinds that pair a BannerModel with a tile size, and
 * one stateless divider. Because the class is sealed, the adapter's when branches are exhaustive.
 */
package by.brimedex.edostavka.ui.home.banner_no_scroll_adapter

import by.brimedex.edostavka.model.network.home.BannerModel

sealed class BannerNoScrollListItem {

    data class BannerNoScrollItem(val banner : BannerModel,val tileSize: CategoryCatalogType) : BannerNoScrollListItem()

    data class BannerNoScrollSquareItem(val banner : BannerModel,val tileSize: CategoryCatalogType) : BannerNoScrollListItem()

    data object DeviderItem : BannerNoScrollListItem()

}
