/*
 * Offsets listing grid items while leaving the banner and empty-view entries at the top untouched.
 */
package by.brimedex.edostavka.utils.devider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.adapter.ListingAdapter

class GridSpacingListingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val bottomSpacing: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ListingAdapter
        // Counted over the whole adapter list on every call. If the adapter is not a
        // ListingAdapter, the count is 0 and every position is treated as a grid item.
        val bannerItemCount = adapter?.items?.count {
            it is CategoryProductsListItem.BannerItem || it is CategoryProductsListItem.EmptyView
        } ?: 0

        if (bannerItemCount > 0 && position + 1 <= bannerItemCount) {
            return
        }

        // With 2 such entries, position 2 becomes grid index 0: column 0 in the first row, so it
        // also gets top spacing.
        val newPostiion = position - bannerItemCount


        val column = newPostiion % spanCount
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (newPostiion < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = bottomSpacing
    }
}
