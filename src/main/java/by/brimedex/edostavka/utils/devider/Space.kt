/*
 * Sets a left offset on RecyclerView items, which separates each item from the one before it and
 * leaves the first flush with the start.
 */
package by.brimedex.edostavka.utils.devider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels before every item but the first.
 */
class Space(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Position 0 and NO_POSITION (-1) both fail this test, so they keep a zero offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space
        }
    }
}
