/*
 * Draws an optional icon just past the end of the typed text inside a Material auto-complete
 * field. Each constructor copies the view's text size into a private Paint and adds a watcher that
 * re-measures the text and invalidates on every change. onDraw then places the icon using that
 * stored width.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import by.brimedex.edostavka.R

import com.google.android.material.textfield.MaterialAutoCompleteTextView

class CustomStartIconInputAutoCompleteTextView : MaterialAutoCompleteTextView {
    private var startIcon: Drawable? = null
    private var textWidth = 0
    /**
     * Used only to measure the text; apart from textSize, which the constructors copy, it keeps
     * default settings.
     */
    private val textPaint = Paint()

    constructor(context: Context) : super(context) {
        textPaint.textSize = textSize
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculateTextWidth()
                invalidate()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textPaint.textSize = textSize
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculateTextWidth()
                invalidate()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        textPaint.textSize = textSize
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculateTextWidth()
                invalidate()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun calculateTextWidth() {
        // Measures the full text and truncates it to whole pixels; empty text gives 0, which
        // places the icon at the margin alone.
        textWidth = textPaint.measureText(text.toString()).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startIcon?.let { icon ->
            val left = textWidth + resources.getDimensionPixelOffset(R.dimen.default_margin_triple)
            // Centres the icon vertically; integer division rounds an odd leftover down.
            val top = (height - icon.intrinsicHeight) / 2
            val right = left + icon.intrinsicWidth
            val bottom = top + icon.intrinsicHeight
            icon.setBounds(left, top, right, bottom)
            icon.draw(canvas)
        }
    }

    fun setStartCustomIcon(icon: Drawable?) {
        // Null removes the icon on the next draw.
        startIcon = icon
        invalidate()
    }
}
