/*
 * Gives grid items horizontal offsets that keep equal gaps, and uses the same spacing value
 * vertically. includeEdge also pads the outer sides, the first row's top and every bottom.
 */
package by.brimedex.edostavka.utils.devider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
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
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (newPostiion < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges the outer sides get nothing. For example, spanCount 3 and spacing
                // 12 give left/right 0/8, 4/4 and 8/0, so each inner gap adds up to 12. Top
                // spacing starts from the second row.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (newPostiion >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
