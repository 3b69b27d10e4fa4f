/*
 * Turns the tick settings into a count of ticks, maps tick indexes to x positions along a
 * horizontal bar, and draws the bar, tick dots, the line between the thumbs, tick labels, thumbs
 * and pins. updateTicks recomputes tickCount and moves the thumbs to both ends. A drag runs
 * thumbAt on the down event, then moveThumb, nearestIndexAt and indexOf on each move. Every index
 * change, from touch or code, goes through setIndexes, the only writer of leftIndex and rightIndex
 * and the only caller of onRangeChangeListener. The geometry properties are recomputed on every
 * use from width, paddings and sizes, so they follow any layout change.
 */
package by.brimedex.edostavka.custom_views.range_bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.getNumber
import by.brimedex.edostavka.custom_views.getTextSizePx
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Bar for choosing a range of values (e.g. a price or weight from–to) with two thumbs. The values
 * are ticks from tickStart to tickEnd, tickInterval apart (tickEnd is always the last tick, even
 * off that step); each thumb snaps to a tick. Every change of the range, by a drag or from code,
 * is reported to the OnRangeBarChangeListener with the thumbs' tick indexes and values (as plain
 * decimal strings, e.g. "12.5"). While a thumb is held (or always, when mrb_temporaryPins is
 * false) a pin above it shows its value through the PinTextFormatter.
 * With mrb_rangeBar false there is one thumb, on the right; the left end stays at the first tick.
 */
class RangeBar : View {

    /**
     * Called only from setIndexes, synchronously. The touch callbacks bracket a drag only when the
     * down event took a thumb.
     */
    interface OnRangeBarChangeListener {
        fun onRangeChangeListener(
            rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int,
            leftPinValue: String, rightPinValue: String
        )

        /**
         * Comes before the first moveThumb of the drag, so the drag's first range report follows
         * it.
         */
        fun onTouchStarted(rangeBar: RangeBar)
        /**
         * Sent for both ACTION_UP and ACTION_CANCEL, after the pressed thumb has been cleared.
         */
        fun onTouchEnded(rangeBar: RangeBar)
    }

    /** Text a pin shows for a tick value. */
    fun interface PinTextFormatter {
        /**
         * Receives the plain decimal string from tickValueString. drawThumb then shrinks the font
         * until the returned text fits the pin.
         */
        fun getText(value: String): String
    }

    /**
     * Turns the dp defaults into pixels. It is also the one-dp step by which the pin font shrinks.
     */
    private val density = resources.displayMetrics.density

    private var tickStart = 0f
    private var tickEnd = 5f
    private var tickInterval = 1f
    /**
     * At least 1; written only by updateTicks.
     */
    private var tickCount = 0
    /**
     * setIndexes keeps 0 <= leftIndex <= rightIndex <= tickCount - 1. With mrb_rangeBar false,
     * leftIndex stays 0.
     */
    private var leftIndex = 0
    private var rightIndex = 0

    private var isRangeBar = true
    private var isTemporaryPins = true
    /**
     * When true, a touch farther than the touch radius from both thumbs takes neither (see
     * thumbAt).
     */
    private var isOnlyOnDrag = false
    /**
     * In pixels along the bar; moveThumb turns it into a number of ticks.
     */
    private var minThumbDistance = 0f
    private var barWeight = 2 * density
    private var isBarRounded = false
    private var connectingLineWeight = 4 * density
    private var thumbRadius = 8 * density
    /**
     * Stroke width of a ring drawn over each thumb; 0 draws no ring.
     */
    private var thumbBoundarySize = 0f
    private var pinRadius = 14 * density
    private var pinPadding = 4 * density
    /**
     * Diameter of the tick dots; 0 draws none. It also widens the bar's vertical room when larger
     * than a thumb.
     */
    private var tickHeight = 0f
    /**
     * Extra space under the bar, used only by onMeasure.
     */
    private var rangeBarPaddingBottom = 0f
    /**
     * Labels by tick index; a missing entry falls back to tickDefaultLabel, and if that is null
     * too, no label is drawn.
     */
    private var tickTopLabels: Array<CharSequence>? = null
    private var tickBottomLabels: Array<CharSequence>? = null
    private var tickDefaultLabel: String? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val connectingLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val leftThumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rightThumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBoundaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pinPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pinTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val tickLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var tickLabelColor = Color.GRAY
    private var tickLabelSelectedColor = Color.BLACK
    /**
     * Bounds of the pin text size; drawThumb starts at pinMaxFont and steps down.
     */
    private var pinMinFont = 8 * density
    private var pinMaxFont = 14 * density

    private var listener: OnRangeBarChangeListener? = null
    private var pinTextFormatter: PinTextFormatter? = null

    /** The thumb being dragged: LEFT, RIGHT or NONE. */
    private var pressedThumb = NONE

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With null attrs every value below keeps the field's initial default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RangeBar)
        tickStart = ta.getNumber(R.styleable.RangeBar_mrb_tickStart, tickStart)
        tickEnd = ta.getNumber(R.styleable.RangeBar_mrb_tickEnd, tickEnd)
        tickInterval = ta.getNumber(R.styleable.RangeBar_mrb_tickInterval, tickInterval)
        isRangeBar = ta.getBoolean(R.styleable.RangeBar_mrb_rangeBar, true)
        isTemporaryPins = ta.getBoolean(R.styleable.RangeBar_mrb_temporaryPins, true)
        isOnlyOnDrag = ta.getBoolean(R.styleable.RangeBar_mrb_onlyOnDrag, false)
        minThumbDistance = ta.getNumber(R.styleable.RangeBar_mrb_minThumbDistance, 0f)
        barWeight = ta.getNumber(R.styleable.RangeBar_mrb_barWeight, barWeight)
        isBarRounded = ta.getBoolean(R.styleable.RangeBar_mrb_rangeBar_rounded, false)
        barPaint.color = ta.getColor(R.styleable.RangeBar_mrb_rangeBarColor, Color.LTGRAY)
        connectingLineWeight = ta.getNumber(R.styleable.RangeBar_mrb_connectingLineWeight, connectingLineWeight)
        connectingLinePaint.color = ta.getColor(R.styleable.RangeBar_mrb_connectingLineColor, Color.DKGRAY)
        // Falls back to the connecting line color and is the default for both thumbs and the pin.
        val thumbColor = ta.getColor(R.styleable.RangeBar_mrb_thumbColor, connectingLinePaint.color)
        leftThumbPaint.color = ta.getColor(R.styleable.RangeBar_mrb_leftThumbColor, thumbColor)
        rightThumbPaint.color = ta.getColor(R.styleable.RangeBar_mrb_rightThumbColor, thumbColor)
        // The attribute is a diameter. The default passes the diameter in, so an unset value gives
        // back the same radius, e.g. 8dp → 16dp → 8dp.
        thumbRadius = ta.getNumber(R.styleable.RangeBar_mrb_thumbSize, thumbRadius * 2) / 2
        thumbBoundarySize = ta.getNumber(R.styleable.RangeBar_mrb_thumbBoundarySize, 0f)
        thumbBoundaryPaint.color = ta.getColor(R.styleable.RangeBar_mrb_thumbBoundaryColor, Color.WHITE)
        thumbBoundaryPaint.strokeWidth = thumbBoundarySize
        pinPaint.color = ta.getColor(R.styleable.RangeBar_mrb_pinColor, thumbColor)
        pinTextPaint.color = ta.getColor(R.styleable.RangeBar_mrb_pinTextColor, Color.WHITE)
        pinRadius = ta.getNumber(R.styleable.RangeBar_mrb_pinRadius, pinRadius)
        pinPadding = ta.getNumber(R.styleable.RangeBar_mrb_pinPadding, pinPadding)
        pinMinFont = ta.getTextSizePx(R.styleable.RangeBar_mrb_pinMinFont, pinMinFont)
        pinMaxFont = ta.getTextSizePx(R.styleable.RangeBar_mrb_pinMaxFont, pinMaxFont)
        tickHeight = ta.getNumber(R.styleable.RangeBar_mrb_tickHeight, 0f)
        // Tick dots default to the bar color.
        tickPaint.color = ta.getColor(R.styleable.RangeBar_mrb_tickDefaultColor, barPaint.color)
        tickLabelColor = ta.getColor(R.styleable.RangeBar_mrb_tickLabelColor, tickLabelColor)
        tickLabelSelectedColor = ta.getColor(R.styleable.RangeBar_mrb_tickLabelSelectedColor, tickLabelSelectedColor)
        tickLabelPaint.textSize = ta.getTextSizePx(R.styleable.RangeBar_mrb_tickLabelSize, 12 * density)
        tickTopLabels = ta.getTextArray(R.styleable.RangeBar_mrb_tickTopLabels)
        tickBottomLabels = ta.getTextArray(R.styleable.RangeBar_mrb_tickBottomLabels)
        tickDefaultLabel = ta.getString(R.styleable.RangeBar_mrb_tickDefaultLabel)
        rangeBarPaddingBottom = ta.getNumber(R.styleable.RangeBar_mrb_rangeBarPaddingBottom, 0f)
        ta.recycle()
        // Must follow the reads: it derives tickCount from them and puts the thumbs at both ends.
        // No listener is set yet, so nothing is reported.
        updateTicks()
    }

    /**
     * Setting the listener reports nothing; the first call comes with the next change.
     */
    fun setOnRangeBarChangeListener(listener: OnRangeBarChangeListener?) {
        this.listener = listener
    }

    fun setPinTextFormatter(formatter: PinTextFormatter?) {
        pinTextFormatter = formatter
        invalidate()
    }

    /**
     * Each of these three setters recomputes the ticks, so the thumbs jump to both ends and the
     * listener gets a report. Setting start, end and interval one after another reports each step.
     */
    fun setTickStart(tickStart: Float) {
        this.tickStart = tickStart
        updateTicks()
    }

    fun setTickEnd(tickEnd: Float) {
        this.tickEnd = tickEnd
        updateTicks()
    }

    fun setTickInterval(tickInterval: Float) {
        this.tickInterval = tickInterval
        updateTicks()
    }

    /** Moves the thumbs to the ticks nearest to these values. */
    fun setRangePinsByValue(minValueNew: Float, maxValueNew: Float) {
        // With one thumb the left end stays at the first tick.
        val left = if (isRangeBar) indexOf(minValueNew) else 0
        val right = indexOf(maxValueNew)
        // Sorting lets the values come in either order: (10, 2) acts like (2, 10).
        setIndexes(minOf(left, right), maxOf(left, right))
    }

    /** The ticks change: the thumbs go to both ends. */
    private fun updateTicks() {
        // Example: start 0, end 10, interval 3: steps = 3, the third step lands on 9, not 10, so
        // tickCount = 5 (0, 3, 6, 9, 10). With end 9 it is 4.
        val span = tickEnd - tickStart
        // An empty or reversed span, or a step that isn't positive, leaves a single tick.
        tickCount = if (span <= 0f || tickInterval <= 0f) 1 else {
            // The 1e-4 keeps a quotient that lands a hair under a whole number from losing a step
            // when truncated.
            val steps = (span / tickInterval + 1e-4f).toInt()
            // tickEnd off the step gets a last tick of its own
            if (abs(tickStart + steps * tickInterval - tickEnd) > tickInterval * 1e-3f) steps + 2 else steps + 1
        }
        // Resets the thumbs to both ends, which also reports to the listener.
        setIndexes(0, tickCount - 1)
        requestLayout()
    }

    /**
     * The last index, or any index past it, gives tickEnd exactly, which covers an off-step last
     * tick. Going through Float.toString keeps 0.1f as 0.1 in the decimal sum, e.g. start 0,
     * interval 0.5, index 3 → 1.5.
     */
    private fun tickValue(index: Int): BigDecimal =
        if (index >= tickCount - 1 && tickCount > 1) BigDecimal(tickEnd.toString())
        else BigDecimal(tickStart.toString())
            .add(BigDecimal(tickInterval.toString()).multiply(BigDecimal(index)))

    /**
     * stripTrailingZeros makes 2.0 into "2"; toPlainString then keeps 10 as "10", not "1E+1".
     */
    private fun tickValueString(index: Int): String =
        tickValue(index).stripTrailingZeros().toPlainString()

    /**
     * Rounding gives a first guess; its neighbours are checked because an off-step last tick
     * breaks the even spacing. Example, ticks 0, 3, 6, 9, 10, value 9.8: guess 3, candidates 9, 9
     * and 10 → index 4. On a tie minBy keeps the lower index.
     */
    private fun indexOf(value: Float): Int {
        if (tickCount <= 1 || tickInterval <= 0f) return 0
        val guess = ((value - tickStart) / tickInterval).roundToInt().coerceIn(0, tickCount - 1)
        return (guess - 1..guess + 1).filter { it in 0 until tickCount }
            .minBy { abs(tickValue(it).toFloat() - value) }
    }

    /**
     * Clamps the left index first, then keeps the right one from going below it. The listener is
     * called even when nothing changed, so moveThumb checks before calling.
     */
    private fun setIndexes(left: Int, right: Int) {
        leftIndex = left.coerceIn(0, tickCount - 1)
        rightIndex = right.coerceIn(leftIndex, tickCount - 1)
        invalidate()
        listener?.onRangeChangeListener(
            this, leftIndex, rightIndex, tickValueString(leftIndex), tickValueString(rightIndex)
        )
    }

    // Geometry

    private val pinAreaHeight: Float
        get() = pinRadius * 2 + pinPadding

    /**
     * Room for one row of labels: 1.5 times the label text size, once any labels are set.
     */
    private val labelHeight: Float
        get() = if (tickTopLabels != null || tickBottomLabels != null) tickLabelPaint.textSize * 1.5f else 0f

    /**
     * Stacked from the top: padding, pin area, top labels, then half of the thumb or tick dot,
     * whichever is larger.
     */
    private val barY: Float
        get() = paddingTop + pinAreaHeight + (if (tickTopLabels != null) labelHeight else 0f) +
                maxOf(thumbRadius, tickHeight / 2)

    /**
     * Inset by the larger of thumb and pin radius so neither is cut off at the bar's ends.
     */
    private val barLeft: Float
        get() = paddingLeft + maxOf(thumbRadius, pinRadius)

    private val barRight: Float
        get() = width - paddingRight - maxOf(thumbRadius, pinRadius)

    /**
     * Placed by value, not by index, so an off-step last tick sits closer: with ticks 0, 3, 6, 9,
     * 10, index 3 is at 90% of the bar and index 4 at 100%.
     */
    private fun xOf(index: Int): Float =
        if (tickCount <= 1) barLeft
        else barLeft + (barRight - barLeft) *
                ((tickValue(index).toFloat() - tickStart) / (tickEnd - tickStart))

    /**
     * The inverse of xOf, followed by indexOf. An x beyond the bar gives a value out of range,
     * which indexOf's clamped guess brings back to an end tick.
     */
    private fun nearestIndexAt(x: Float): Int {
        if (tickCount <= 1 || barRight <= barLeft) return 0
        val value = tickStart + (x - barLeft) / (barRight - barLeft) * (tickEnd - tickStart)
        return indexOf(value)
    }

    /**
     * Height uses the same stack as barY plus the bottom labels and padding; width is whatever the
     * parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (paddingTop + pinAreaHeight + (if (tickTopLabels != null) labelHeight else 0f) +
                (if (tickBottomLabels != null) labelHeight else 0f) + 2 * maxOf(thumbRadius, tickHeight / 2) +
                rangeBarPaddingBottom + paddingBottom).roundToInt()
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = barY
        barPaint.strokeWidth = barWeight
        barPaint.strokeCap = if (isBarRounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        canvas.drawLine(barLeft, y, barRight, y, barPaint)

        // Dots are drawn only when neighbouring ticks are more than two dot diameters apart, e.g.
        // a 300px bar with 11 ticks (30px apart) takes dots under 15px.
        if (tickHeight > 0f && tickCount > 1 && (barRight - barLeft) / (tickCount - 1) > tickHeight * 2) {
            for (i in 0 until tickCount) canvas.drawCircle(xOf(i), y, tickHeight / 2, tickPaint)
        }

        val leftX = xOf(leftIndex)
        val rightX = xOf(rightIndex)
        connectingLinePaint.strokeWidth = connectingLineWeight
        connectingLinePaint.strokeCap = Paint.Cap.ROUND
        // With one thumb the line runs from the bar's left end.
        canvas.drawLine(if (isRangeBar) leftX else barLeft, y, rightX, y, connectingLinePaint)

        drawTickLabels(canvas, y)

        if (isRangeBar) drawThumb(canvas, leftX, y, leftThumbPaint, leftIndex, pressedThumb == LEFT)
        // Drawn after the left thumb, so it lies on top when both share a tick.
        drawThumb(canvas, rightX, y, rightThumbPaint, rightIndex, pressedThumb == RIGHT)
    }

    private fun drawThumb(canvas: Canvas, x: Float, y: Float, paint: Paint, index: Int, isPressed: Boolean) {
        canvas.drawCircle(x, y, thumbRadius, paint)
        if (thumbBoundarySize > 0f) canvas.drawCircle(x, y, thumbRadius, thumbBoundaryPaint)
        if (!isTemporaryPins || isPressed) {
            // Above the thumb or dot, the padding and the pin's radius, and clear of the top
            // labels.
            val pinY = y - maxOf(thumbRadius, tickHeight / 2) - pinPadding - pinRadius -
                    (if (tickTopLabels != null) labelHeight else 0f)
            canvas.drawCircle(x, pinY, pinRadius, pinPaint)
            val text = tickValueString(index).let { pinTextFormatter?.getText(it) ?: it }
            // The font shrinks from pinMaxFont down to pinMinFont until the text fits the pin.
            var size = pinMaxFont
            pinTextPaint.textSize = size
            // Shrinks in one-dp steps until the text is at most 90% of the pin's diameter or the
            // size is no longer above pinMinFont.
            while (size > pinMinFont && pinTextPaint.measureText(text) > pinRadius * 1.8f) {
                size -= density
                pinTextPaint.textSize = size
            }
            // Moving the baseline by half of ascent plus descent centres the text on pinY.
            canvas.drawText(text, x, pinY - (pinTextPaint.descent() + pinTextPaint.ascent()) / 2, pinTextPaint)
        }
    }

    private fun drawTickLabels(canvas: Canvas, y: Float) {
        val top = tickTopLabels
        val bottom = tickBottomLabels
        if (top == null && bottom == null) return
        for (i in 0 until tickCount) {
            // Ticks under either thumb get the selected color.
            tickLabelPaint.color =
                if (i == leftIndex || i == rightIndex) tickLabelSelectedColor else tickLabelColor
            val x = xOf(i)
            val half = maxOf(thumbRadius, tickHeight / 2)
            top?.let {
                val label = it.getOrNull(i)?.toString() ?: tickDefaultLabel
                // The top label's baseline sits one descent above the dot or thumb edge; the
                // bottom one is pushed below by the ascent, which is negative.
                if (label != null) canvas.drawText(label, x, y - half - tickLabelPaint.descent(), tickLabelPaint)
            }
            bottom?.let {
                val label = it.getOrNull(i)?.toString() ?: tickDefaultLabel
                if (label != null) canvas.drawText(label, x, y + half - tickLabelPaint.ascent(), tickLabelPaint)
            }
        }
    }

    /**
     * Returning false on a down event that took no thumb hands the rest of that gesture back.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedThumb = thumbAt(event.x)
                if (pressedThumb == NONE) return false
                // Keeps a scrolling parent from taking the drag over.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onTouchStarted(this)
                // The thumb jumps to the touched tick at once, before any move.
                moveThumb(event.x)
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (pressedThumb == NONE) return false
                moveThumb(event.x)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb == NONE) return false
                // Only a finished touch counts as a click.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                pressedThumb = NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                listener?.onTouchEnded(this)
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()

    /** The thumb a touch at [x] takes: the nearer one; only one under the finger with onlyOnDrag. */
    private fun thumbAt(x: Float): Int {
        // With one thumb the left distance can't win, so the right thumb is always taken.
        val leftDistance = if (isRangeBar) abs(x - xOf(leftIndex)) else Float.MAX_VALUE
        val rightDistance = abs(x - xOf(rightIndex))
        // At least 24dp, so a small thumb is still easy to hit.
        val touchRadius = maxOf(thumbRadius * 2, 24 * density)
        val nearest = when {
            leftDistance < rightDistance -> LEFT
            leftDistance > rightDistance -> RIGHT
            // Thumbs on one tick: the side the finger is on decides.
            x < xOf(rightIndex) -> LEFT
            else -> RIGHT
        }
        // Checked after choosing, so without onlyOnDrag a touch anywhere on the bar takes the
        // nearer thumb.
        if (isOnlyOnDrag && minOf(leftDistance, rightDistance) > touchRadius) return NONE
        return nearest
    }

    /**
     * Example: minThumbDistance 50px, a 400px bar and 9 ticks 50px apart give a gap of 1 tick. The
     * left thumb stops a gap below the right one, the right thumb a gap above the left one, both
     * within the tick range.
     */
    private fun moveThumb(x: Float) {
        val index = nearestIndexAt(x)
        // Ticks the thumbs keep apart: minThumbDistance is in pixels along the bar.
        val gap = if (tickCount > 1 && minThumbDistance > 0f) {
            (minThumbDistance / ((barRight - barLeft) / (tickCount - 1))).roundToInt()
        } else 0
        if (pressedThumb == LEFT) {
            val left = index.coerceAtMost(rightIndex - gap).coerceAtLeast(0)
            // Reports only when the tick changes, so moving within one tick reports nothing.
            if (left != leftIndex) setIndexes(left, rightIndex)
        } else {
            val right = index.coerceAtLeast(leftIndex + gap).coerceAtMost(tickCount - 1)
            if (right != rightIndex) setIndexes(leftIndex, right)
        }
    }

    /**
     * Ids held in pressedThumb; NONE means no thumb is being dragged.
     */
    private companion object {
        const val NONE = 0
        const val LEFT = 1
        const val RIGHT = 2
    }
}
