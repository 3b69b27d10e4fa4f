/*
 * A smooth scroller that aligns the target view's start edge with the RecyclerView's start when
 * scrolling horizontally.
 */
package by.brimedex.edostavka.ui.listing

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TagSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
