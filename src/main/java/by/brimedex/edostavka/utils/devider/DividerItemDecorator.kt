/*
 * Draws a drawable under attached child views of a RecyclerView, spanning the width between the
 * parent's paddings and painted over the items.
 */
package by.brimedex.edostavka.utils.devider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(
    private val drawable: Drawable?, private val firstPosition: Int = 0, private val lastPosition: Int = 2
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Indices count child views, not adapter positions. With the defaults and 5 children the
        // range is 0 to 3, so the last child gets no divider.
        for (i in 0..(childCount -  lastPosition)) {
            if (firstPosition <= i) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin;
                val bottom = top + (drawable?.intrinsicHeight ?: 0)

                drawable?.setBounds(left, top, right, bottom)
                drawable?.draw(canvas)
            }
        }
    }
}
