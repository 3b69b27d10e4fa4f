/*
 * Spaces items of a grid in equal columns, like GridSpacingItemDecoration but using spacingTop for
 * vertical gaps. With isHeaderItem set, adapter position 0 gets no offsets and later items are
 * indexed from one position earlier.
 */
package by.brimedex.edostavka.utils.devider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingGoodsItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val spacingTop: Int,
    private val includeEdge: Boolean,
    private val isHeaderItem: Boolean = false
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val newPostiion = if (isHeaderItem) position - 1 else position

        if (!isHeaderItem || position != 0) {
            val column = newPostiion % spanCount
            if (includeEdge) {
                // A column's left and right insets share one spacing, so neighbouring insets add
                // up to it. For example, spanCount 2 and spacing 16 give column 0 left 16 right 8,
                // and column 1 left 8 right 16.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (newPostiion < spanCount) {
                    outRect.top = spacingTop;
                }
                outRect.bottom = spacingTop;
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (newPostiion >= spanCount) {
                    outRect.top = spacingTop;
                }
            }
        }
    }
}
