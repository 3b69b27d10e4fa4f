package by.brimedex.edostavka.custom_views

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Swipe-to-reveal for list rows. A row has a foreground view (setSwipeable's foregroundID) over a
 * background menu (backgroundID) holding the option views (setSwipeOptionViews). Dragging a row to
 * the left slides its foreground aside and shows the menu; let go past half of the menu's width it
 * stays open, otherwise it slides back. One row is open at a time: a tap anywhere else, a scroll
 * or a swipe of another row closes it. A tap on an option of the open row reports the option to
 * the OnSwipeOptionsClickListener (the option view gets its own click too) and closes the row.
 * A tap on a row when none is open is reported to the OnRowClickListener. Rows listed by
 * setUnSwipeableRows don't move. While a row is being dragged the SwipeRefreshLayout is held off.
 */
class RecyclerTouchListener(
    activity: Activity,
    private val recyclerView: RecyclerView,
    private val swipeRefreshLayout: SwipeRefreshLayout?
) : RecyclerView.OnItemTouchListener {

    interface OnRowClickListener {
        fun onRowClicked(position: Int)
        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    fun interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private val animationDuration =
        activity.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    private var rowClickListener: OnRowClickListener? = null
    private var swipeOptionsClickListener: OnSwipeOptionsClickListener? = null
    private var foregroundId = View.NO_ID
    private var backgroundId = View.NO_ID
    private var optionViewIds = IntArray(0)
    private val unSwipeableRows = mutableSetOf<Int>()

    // The gesture in progress
    private var downX = 0f
    private var downY = 0f
    private var touchedRow: View? = null
    private var touchedPosition = RecyclerView.NO_POSITION
    private var touchedForeground: View? = null
    private var touchedMenuWidth = 0
    private var startTranslation = 0f
    private var isSwiping = false
    /** The gesture only closes the open row; nothing else happens with it. */
    private var isClosingGesture = false

    // The row left open
    private var openRow: View? = null
    private var openForeground: View? = null

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) closeOpenRow()
            }
        })
        // A recycled row comes back closed.
        recyclerView.addRecyclerListener { holder ->
            holder.itemView.findViewById<View>(foregroundId)?.let {
                it.animate().cancel()
                it.translationX = 0f
                if (it === openForeground) {
                    openForeground = null
                    openRow = null
                }
            }
        }
    }

    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener = apply {
        rowClickListener = listener
    }

    fun setSwipeOptionViews(vararg viewIds: Int): RecyclerTouchListener = apply {
        optionViewIds = viewIds
    }

    fun setSwipeable(
        foregroundID: Int,
        backgroundID: Int,
        listener: OnSwipeOptionsClickListener
    ): RecyclerTouchListener = apply {
        foregroundId = foregroundID
        backgroundId = backgroundID
        swipeOptionsClickListener = listener
    }

    /** Rows (adapter positions) that can't be swiped; replaces the earlier list. */
    fun setUnSwipeableRows(rows: List<Int>): RecyclerTouchListener = apply {
        unSwipeableRows.clear()
        unSwipeableRows.addAll(rows)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                resetGesture()
                downX = e.x
                downY = e.y
                val row = rv.findChildViewUnder(e.x, e.y)
                touchedRow = row
                touchedPosition = row?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                if (openRow != null && row !== openRow) {
                    // A touch outside the open row only closes it.
                    closeOpenRow()
                    isClosingGesture = true
                    return true
                }
                if (row != null && foregroundId != View.NO_ID &&
                    touchedPosition != RecyclerView.NO_POSITION && touchedPosition !in unSwipeableRows
                ) {
                    touchedForeground = row.findViewById(foregroundId)
                    touchedMenuWidth = row.findViewById<View>(backgroundId)?.width ?: 0
                    startTranslation = touchedForeground?.translationX ?: 0f
                }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isClosingGesture) return true
                val dx = e.x - downX
                val dy = e.y - downY
                if (!isSwiping && touchedForeground != null && touchedMenuWidth > 0 &&
                    abs(dx) > touchSlop && abs(dx) > abs(dy)
                ) {
                    isSwiping = true
                    swipeRefreshLayout?.isEnabled = false
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
                return false
            }

            MotionEvent.ACTION_UP -> {
                if (isClosingGesture) return true
                if (isTap(e)) return onTap(e)
                return false
            }

            MotionEvent.ACTION_CANCEL -> resetGesture()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (isSwiping) {
                touchedForeground?.translationX =
                    (startTranslation + e.x - downX).coerceIn(-touchedMenuWidth.toFloat(), 0f)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSwiping) {
                    val foreground = touchedForeground
                    if (foreground != null && foreground.translationX < -touchedMenuWidth / 2f) {
                        openRow(touchedRow, foreground)
                    } else {
                        foreground?.let { slide(it, 0f) }
                        if (foreground === openForeground) {
                            openRow = null
                            openForeground = null
                        }
                    }
                }
                resetGesture()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun isTap(e: MotionEvent): Boolean =
        abs(e.x - downX) <= touchSlop && abs(e.y - downY) <= touchSlop

    /** Handles a tap; true if it is used up here (the row's views then don't get it). */
    private fun onTap(e: MotionEvent): Boolean {
        val row = touchedRow ?: return false
        val position = touchedPosition
        if (row === openRow) {
            val optionId = optionViewIds.firstOrNull { id ->
                row.findViewById<View>(id)?.let { it.isShown && isInside(it, e) } == true
            }
            closeOpenRow()
            if (optionId != null) {
                swipeOptionsClickListener?.onSwipeOptionClicked(optionId, position)
                return false
            }
            return true
        }
        if (position != RecyclerView.NO_POSITION) rowClickListener?.onRowClicked(position)
        return false
    }

    private fun isInside(view: View, e: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return e.rawX >= location[0] && e.rawX < location[0] + view.width &&
                e.rawY >= location[1] && e.rawY < location[1] + view.height
    }

    private fun openRow(row: View?, foreground: View) {
        if (openForeground !== foreground) closeOpenRow()
        slide(foreground, -touchedMenuWidth.toFloat())
        openRow = row
        openForeground = foreground
    }

    private fun closeOpenRow() {
        openForeground?.let { slide(it, 0f) }
        openForeground = null
        openRow = null
    }

    private fun slide(view: View, translationX: Float) {
        view.animate().translationX(translationX).setDuration(animationDuration).start()
    }

    private fun resetGesture() {
        if (isSwiping) swipeRefreshLayout?.isEnabled = true
        isSwiping = false
        isClosingGesture = false
        touchedRow = null
        touchedPosition = RecyclerView.NO_POSITION
        touchedForeground = null
        touchedMenuWidth = 0
    }
}
