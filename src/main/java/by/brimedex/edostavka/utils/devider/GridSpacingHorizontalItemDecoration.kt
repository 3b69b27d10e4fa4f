/*
 * Gives each item of a horizontal RecyclerView a right-hand offset, which separates neighbouring
 * items and leaves nothing after the final one.
 */
package by.brimedex.edostavka.utils.devider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list: spacing after every item but the last.
 */
class GridSpacingHorizontalItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed has NO_POSITION and gets no gap. With itemCount 4, positions 0 to
        // 2 get spacing and position 3 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = spacing
        }
    }
}
