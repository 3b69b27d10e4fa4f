/*
 * Lays out a fixed, non-scrolling set of banners in a six-span grid inside a nested RecyclerView.
 * The adapter and GridLayoutManager are installed once, on the first bind; later binds only submit
 * the new banner list to the same BannerNoScrollAdapter, which forwards taps to onHomeAction.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeBannersNoScrollBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.BannerNoScrollAdapter
import by.brimedex.edostavka.ui.home.banner_no_scroll_adapter.CategoryCatalogType

class HomeBannersNoScrollHolder(
    private val binding: ItemHomeBannersNoScrollBinding,
    onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    private val bannerNoScrollAdapter = BannerNoScrollAdapter(onHomeAction = onHomeAction)

    fun bind(item: HomeListItem.BannerNoScrollsItem) = with(binding) {
        if (recyclerView.adapter == null) {
            recyclerView.adapter = bannerNoScrollAdapter
            binding.recyclerView.layoutManager =
                GridLayoutManager(binding.root.context, MAX_SPAN_COUNT)
                    .apply {
                        // Each banner's width in spans is the weight CategoryCatalogType gives its
                        // view type; items fill a row until their spans reach MAX_SPAN_COUNT, so
                        // weights of 4 and 2 share one row.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                val getCurrentView =
                                    bannerNoScrollAdapter.getItemViewType(position)
                                return CategoryCatalogType.getCategoryCatalogType(
                                    getCurrentView
                                ).weight
                            }
                        }
                    }
        }
        bannerNoScrollAdapter.submitList(item.banners)
    }

    companion object {
        private const val MAX_SPAN_COUNT = 6
    }

}
