/*
 * Sizes and spaces RecyclerView pages so that neighbouring pages stay partly visible. Each item's
 * width is set from the display width, and its offsets double the margin on the list's outer
 * edges.
 */
package by.brimedex.edostavka.utils.devider

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView

class PagerMarginItemDecoration(
    private val horizontalMargin: Int = 0,
    private val adjacentVisibleSize: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        val isStart = position == 0
        val isEnd = position == count - 1

        val screenSize = parent.context.screenSize
        // Example with a 1080 px display, adjacentVisibleSize 60 and horizontalMargin 16: a middle
        // item is 1080 - 120 - 64 = 896 wide, the first or last item is 956, and a lone item is
        // 1016.
        var widthView = screenSize.widthPx - adjacentVisibleSize * 2 - horizontalMargin * 4
        if (isStart || isEnd) widthView = screenSize.widthPx - adjacentVisibleSize - horizontalMargin * 4
        if (isStart && isEnd) widthView = screenSize.widthPx - horizontalMargin * 4

        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            width = widthView
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        outRect.left = if (isStart) horizontalMargin * 2 else horizontalMargin
        outRect.right = if (isEnd) horizontalMargin * 2 else horizontalMargin
    }

    /**
     * Reads the full display size from the window manager rather than the RecyclerView's width.
     * Without the service, the metrics stay zero.
     */
    private val Context.screenSize: ScreenSize
        get() {
            val windowService = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val displayMetrics = DisplayMetrics()
            windowService?.defaultDisplay?.getMetrics(displayMetrics)

            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            return ScreenSize(width, height)
        }

    data class ScreenSize(
        val widthPx: Int,
        val heightPx: Int
    )
}
