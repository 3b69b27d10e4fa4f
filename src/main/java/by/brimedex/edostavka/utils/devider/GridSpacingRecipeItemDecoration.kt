package by.brimedex.edostavka.utils.devider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingRecipeItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val spacingTop: Int,
    private val spacingBottom: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Outer edges get full spacing, inner gaps are shared. The first row gets spacingTop above,
        // and every item gets spacingBottom below.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) {
            outRect.top = spacingTop
        }
        outRect.bottom = spacingBottom
    }
}
