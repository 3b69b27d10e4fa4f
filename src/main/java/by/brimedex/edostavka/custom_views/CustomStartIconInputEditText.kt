/*
 * Draws an optional icon right after the typed text inside a Material text input. Every
 * constructor sets a private Paint to the view's text size and registers a watcher that
 * re-measures the text width and requests a redraw on each text change. onDraw uses that width to
 * position the icon.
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

import com.google.android.material.textfield.TextInputEditText

class CustomStartIconInputEditText : TextInputEditText {
    private var startIcon: Drawable? = null
    private var textWidth = 0
    /**
     * Measuring paint only; the constructors give it the view's textSize, and everything else
     * stays at Paint defaults.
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
        // Width of the whole text, truncated to an int; with no text it is 0 and the icon sits at
        // the margin offset.
        textWidth = textPaint.measureText(text.toString()).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startIcon?.let { icon ->
            val left = textWidth + resources.getDimensionPixelOffset(R.dimen.default_margin_triple)
            // Vertical centring; for a 56 px view and a 24 px icon, top is 16.
            val top = (height - icon.intrinsicHeight) / 2
            val right = left + icon.intrinsicWidth
            val bottom = top + icon.intrinsicHeight
            icon.setBounds(left, top, right, bottom)
            icon.draw(canvas)
        }
    }

    fun setStartCustomIcon(icon: Drawable?) {
        // Passing null stops the icon being drawn after the next redraw.
        startIcon = icon
        invalidate()
    }
}
