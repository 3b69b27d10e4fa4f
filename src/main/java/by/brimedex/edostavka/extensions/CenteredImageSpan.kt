/*
 * Draws the span's drawable centred on the midpoint of the font's ascent and descent around the
 * baseline; the line's top and bottom are not used.
 */
package by.brimedex.edostavka.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image drawn centred on the text line's middle, whatever the line height.
 */
class CenteredImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fontMetrics = paint.fontMetricsInt
        // Example: baseline y 100, ascent -40, descent 10 and height 30 give 100 + (-15) - 15 =
        // 70, so the image spans 70 to 100 around the text midpoint 85.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
