/*
 * Shows a horizontally swiping banner carousel that advances one page every five seconds. The
 * shared main-thread Handler runs scrollingRunnable, which reposts itself after each page change;
 * setOnScrollListener restarts that countdown and removeHandlerListener cancels it. Dragging stops
 * the timer and releasing restarts it, whether the drag is reported by the pager callback or by
 * BannerAdapter's drag flag.
 */
package by.brimedex.edostavka.ui.home.adapter

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.brimedex.edostavka.databinding.ItemHomeBannerBinding
import by.brimedex.edostavka.extensions.showHorizontalPreview
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.banner_adapter.BannerAdapter
import by.brimedex.edostavka.ui.home.banner_adapter.InfiniteListAdapter

class HomeBannerHolder(
    private val binding: ItemHomeBannerBinding,
    private val onHomeAction: (HomeActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val DELAY_MILLIS = 5000L
        /**
         * Held in the companion, so every holder posts to this one Handler; removeCallbacks with a
         * holder's own runnable cancels only that holder's posts.
         */
        private val autoScrollHandler = Handler(Looper.getMainLooper())
        const val OFFSET_DP_LEFT = 16
        const val MARGIN_BTV_ITEMS = 8
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val bannerAdapter = BannerAdapter(
        { onItemClick ->
            onHomeAction(HomeActions.OpenButtonUrl(onItemClick.action))
        },
        { isDragItem ->
            if (isDragItem) {
                removeHandlerListener()
            } else {
                setOnScrollListener()
            }
        }
    )

    fun bind(item: HomeListItem.BannerItem) = with(binding) {
        if (viewPager.adapter == null) {
            viewPager.adapter =
                InfiniteListAdapter(
                    adapter = bannerAdapter,
                    diffCallback = BannerAdapter.BannersComparator
                )
            // Runs only when the adapter is first attached; with 3 banners it starts at page 3000,
            // and later binds keep the current page.
            viewPager.setCurrentItem(item.banners.size * 1000, false)
        }
        viewPager.offscreenPageLimit = item.banners.size
        bannerAdapter.submitList(item.banners)
        viewPager.showHorizontalPreview(
            OFFSET_DP_LEFT,
            OFFSET_DP_LEFT,
            MARGIN_BTV_ITEMS
        )
        // Removing the previous callback first keeps one callback per pager; otherwise every
        // rebind would add another that restarts the timer.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        removeHandlerListener()
                    }

                    else -> {
                        setOnScrollListener()
                    }
                }
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
        setOnScrollListener()
    }

    /**
     * Removing before posting leaves at most one pending post of this holder's runnable, so the
     * countdown restarts at five seconds.
     */
    private fun setOnScrollListener() {
        autoScrollHandler.apply {
            removeCallbacks(scrollingRunnable)
            postDelayed(scrollingRunnable, DELAY_MILLIS)
        }
    }

    fun removeHandlerListener() {
        autoScrollHandler.removeCallbacks(scrollingRunnable)
    }

    private val scrollingRunnable = object : Runnable {
        override fun run() {
            val getCurrentItem = binding.viewPager.currentItem
            val getCurrentAdapterItemCount = binding.viewPager.run {
                // Moves to the next page unless the current index equals the adapter's item count
                // (0 when there is no adapter), in which case it jumps to page 0.
                if (currentItem != adapter?.itemCount ?: 0) {
                    getCurrentItem + 1
                } else {
                    0
                }
            }
            binding.viewPager.setCurrentItem(getCurrentAdapterItemCount, true)
            autoScrollHandler.postDelayed(
                this,
                DELAY_MILLIS
            )
        }
    }

}
