package by.brimedex.edostavka.custom_views.loop_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.getNumber
import by.brimedex.edostavka.custom_views.getTextSizePx
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * Wheel for picking a delivery slot: the slots' time titles in a column that scrolls and flings
 * vertically and always comes to rest with one slot in the middle, between two divider lines.
 * That slot is the selected one (selectedAvailableSlot); tapping a row above or below the middle
 * scrolls it there. The middle row is drawn in the center text color, the others in the outer
 * text color (horizontally scaled by awv_scaleX); with awv_isCurve the rows shrink and fade
 * towards the edges like a drum, with awv_isLoop the list wraps round.
 * Attributes: awv_textsize, awv_lineSpace (row height in text heights), awv_itemsVisibleCount,
 * awv_initialPosition, awv_centerTextColor, awv_outerTextColor, awv_dividerTextColor.
 */
class LoopView : View {

    /** A row of the wheel: a delivery slot, shown by its timeTitle. */
    class LoopItem(val slot: AvailableSlotModel) {
        val title: String
            get() = slot.timeTitle
    }

    private val loopItems = mutableListOf<LoopItem>()
    val items: List<LoopItem>
        get() = loopItems

    /** The slot in the middle of the wheel. */
    val selectedAvailableSlot: AvailableSlotModel
        get() = loopItems[selectedIndex()].slot

    private val density = resources.displayMetrics.density
    private var textSize = 18 * density
    private var lineSpace = 2f
    private var visibleCount = 7
    private var initialPosition = 0
    private var isLoop = false
    private var isCurve = true
    private var outerScaleX = 1f
    private var centerTextColor = Color.BLACK
    private var outerTextColor = Color.GRAY

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = density }

    /** Scroll position in pixels: row i is in the middle at i * itemHeight. */
    private var offset = 0f
    private val scroller: Scroller
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private var downY = 0f
    private var lastY = 0f
    private var isDragging = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LoopView, defStyleAttr, 0)
        textSize = ta.getTextSizePx(R.styleable.LoopView_awv_textsize, textSize)
        lineSpace = ta.getNumber(R.styleable.LoopView_awv_lineSpace, lineSpace).coerceAtLeast(1f)
        visibleCount = ta.getInt(R.styleable.LoopView_awv_itemsVisibleCount, visibleCount)
            .coerceAtLeast(1).let { if (it % 2 == 0) it + 1 else it }
        initialPosition = ta.getInt(R.styleable.LoopView_awv_initialPosition, 0)
        isLoop = ta.getBoolean(R.styleable.LoopView_awv_isLoop, false)
        isCurve = ta.getBoolean(R.styleable.LoopView_awv_isCurve, true)
        outerScaleX = ta.getNumber(R.styleable.LoopView_awv_scaleX, 1f)
        centerTextColor = ta.getColor(R.styleable.LoopView_awv_centerTextColor, centerTextColor)
        outerTextColor = ta.getColor(R.styleable.LoopView_awv_outerTextColor, outerTextColor)
        dividerPaint.color = ta.getColor(R.styleable.LoopView_awv_dividerTextColor, Color.LTGRAY)
        ta.recycle()
        textPaint.textSize = textSize
        scroller = Scroller(context)
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    private val itemHeight: Float
        get() = textSize * lineSpace

    /** Shows these slots; the wheel goes to awv_initialPosition (the first slot by default). */
    fun setItems(slots: List<AvailableSlotModel>) {
        loopItems.clear()
        slots.mapTo(loopItems) { LoopItem(it) }
        setCurrentPosition(initialPosition)
        requestLayout()
    }

    /** Puts the slot at [position] in the middle at once. */
    fun setCurrentPosition(position: Int) {
        scroller.forceFinished(true)
        offset = position.coerceIn(0, (loopItems.size - 1).coerceAtLeast(0)) * itemHeight
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    fun setTypeface(typeface: Typeface) {
        textPaint.typeface = typeface
        invalidate()
    }

    fun setCenterTextColor(color: Int) {
        centerTextColor = color
        invalidate()
    }

    fun setOuterTextColor(color: Int) {
        outerTextColor = color
        invalidate()
    }

    private fun selectedIndex(): Int = indexAt((offset / itemHeight).roundToInt())

    /** The item of row [row], wrapping round when looping; -1 for none. */
    private fun indexAt(row: Int): Int {
        val count = loopItems.size
        if (count == 0) return -1
        return if (isLoop) ((row % count) + count) % count else if (row in 0 until count) row else -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedHeight = (itemHeight * visibleCount).roundToInt() + paddingTop + paddingBottom
        val widestTitle = loopItems.maxOfOrNull { textPaint.measureText(it.title) } ?: 0f
        val wantedWidth = widestTitle.roundToInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(maxOf(wantedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(wantedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val halfRows = visibleCount / 2 + 1
        val firstRow = (offset / itemHeight).roundToInt()
        val textCenter = (textPaint.descent() + textPaint.ascent()) / 2
        val reach = (visibleCount / 2f + 0.5f) * itemHeight
        for (row in firstRow - halfRows..firstRow + halfRows) {
            val index = indexAt(row)
            if (index < 0) continue
            val y = centerY + row * itemHeight - offset
            val distance = y - centerY
            if (abs(distance) > reach) continue
            val isCenter = abs(distance) < itemHeight / 2
            textPaint.color = if (isCenter) centerTextColor else outerTextColor
            textPaint.textScaleX = if (isCenter) 1f else outerScaleX
            canvas.save()
            if (isCurve) {
                // Rows on a drum: squeezed and faded by the cosine of their angle from the middle.
                val factor = cos(distance / reach * (Math.PI / 2)).toFloat().coerceIn(0f, 1f)
                canvas.scale(1f, factor, centerX, y)
                textPaint.alpha = (255 * (0.3f + 0.7f * factor)).roundToInt()
            }
            canvas.drawText(loopItems[index].title, centerX, y - textCenter, textPaint)
            textPaint.alpha = 255
            canvas.restore()
        }
        val dividerTop = centerY - itemHeight / 2
        val dividerBottom = centerY + itemHeight / 2
        canvas.drawLine(paddingLeft.toFloat(), dividerTop, (width - paddingRight).toFloat(), dividerTop, dividerPaint)
        canvas.drawLine(paddingLeft.toFloat(), dividerBottom, (width - paddingRight).toFloat(), dividerBottom, dividerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (loopItems.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downY = event.y
                lastY = event.y
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && abs(event.y - downY) > touchSlop) isDragging = true
                if (isDragging) {
                    offset = clampOffset(offset - (event.y - lastY), overscroll = itemHeight / 2)
                    invalidate()
                }
                lastY = event.y
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                    val velocity = tracker.yVelocity
                    if (abs(velocity) > minFlingVelocity) fling(-velocity) else settle()
                } else {
                    performClick()
                    // A tap on a row above or below the middle brings that row to the middle.
                    val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
                    val rows = ((event.y - centerY) / itemHeight).roundToInt()
                    scrollToOffset(clampOffset(((offset / itemHeight).roundToInt() + rows) * itemHeight))
                }
                releaseTracker()
            }

            MotionEvent.ACTION_CANCEL -> {
                settle()
                releaseTracker()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun releaseTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
        isDragging = false
        parent?.requestDisallowInterceptTouchEvent(false)
    }

    private fun clampOffset(value: Float, overscroll: Float = 0f): Float =
        if (isLoop) value
        else value.coerceIn(-overscroll, (loopItems.size - 1).coerceAtLeast(0) * itemHeight + overscroll)

    private fun fling(velocity: Float) {
        val min = if (isLoop) Int.MIN_VALUE / 2 else 0
        val max = if (isLoop) Int.MAX_VALUE / 2 else ((loopItems.size - 1) * itemHeight).roundToInt()
        scroller.fling(0, offset.roundToInt(), 0, velocity.roundToInt(), 0, 0, min, max)
        // Where the fling stops is moved to the nearest row, so it comes to rest on one.
        val end = (scroller.finalY / itemHeight).roundToInt() * itemHeight
        scroller.finalY = clampOffset(end).roundToInt()
        postInvalidateOnAnimation()
    }

    /** Scrolls to the nearest row. */
    private fun settle() {
        scrollToOffset(clampOffset((offset / itemHeight).roundToInt() * itemHeight))
    }

    private fun scrollToOffset(target: Float) {
        scroller.forceFinished(true)
        val start = offset.roundToInt()
        scroller.startScroll(0, start, 0, target.roundToInt() - start, SETTLE_DURATION_MS)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY.toFloat()
            if (scroller.isFinished) offset = (offset / itemHeight).roundToInt() * itemHeight
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val SETTLE_DURATION_MS = 250
    }
}
