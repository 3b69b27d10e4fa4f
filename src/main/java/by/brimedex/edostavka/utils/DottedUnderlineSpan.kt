/*
 * Draws the span's text itself and then a dotted line under it. getSize reports the text width so
 * that layout reserves room for it. draw paints the text at the baseline, then draws the line with
 * a copy of the paint.
 */
package by.brimedex.edostavka.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Underlines the text with dots of the given colour, offsetY pixels lower than the default line.
 */
class DottedUnderlineSpan(
    @ColorInt private val color: Int,
    private val dashPathEffect: PathEffect? = null,
    private val offsetY: Float = 0f
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm with the paint's own metrics keeps the line height as it would be without the
        // span.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        val linePaint = Paint(paint).apply {
            color = this@DottedUnderlineSpan.color
            style = Paint.Style.STROKE
            // The width is textSize divided by 14, and never below 1 pixel. For example, 28px text
            // gives a 2px line.
            strokeWidth = maxOf(1f, paint.textSize / STROKE_PART)
            // By default dash and gap both equal the stroke width, so a 2px line alternates a 2px
            // dash with a 2px gap.
            pathEffect = dashPathEffect ?: DashPathEffect(floatArrayOf(strokeWidth, strokeWidth), 0f)
        }
        // The line sits half the descent below the baseline, moved down by offsetY.
        val lineY = y + paint.descent() / 2 + offsetY
        canvas.drawLine(x, lineY, x + paint.measureText(text, start, end), lineY, linePaint)
    }

    companion object {
        private const val STROKE_PART = 14f
    }
}
