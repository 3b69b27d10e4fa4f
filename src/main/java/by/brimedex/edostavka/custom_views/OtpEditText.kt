package by.brimedex.edostavka.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R

/**
 * Field for an SMS code: oev_length boxes, one digit in each. The text is the code itself (so
 * text watchers and setText work as on any EditText); the view draws the boxes and the digits
 * instead of a plain line of text. The box to type into next and the filled ones are outlined in
 * oev_primary_color, the empty ones in oev_secondary_color, all of them in the error color after
 * setError(true). With oev_mask_input the digits show as oev_mask_character.
 * oev_box_style: "underline" (or 1) draws lines under the digits; anything else rounded boxes.
 */
class OtpEditText : AppCompatEditText {
    private var codeLength = DEFAULT_LENGTH
    private var boxStyle = BOX_STYLE_ROUNDED
    private var maskInput = false
    private var maskCharacter = "•"
    private var primaryColor = Color.BLACK
    private var secondaryColor = Color.LTGRAY
    private var codeTextColor = Color.BLACK
    private var isError = false

    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()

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
        primaryColor = currentTextColor
        codeTextColor = currentTextColor
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OtpEditText)
        codeLength = ta.getInt(R.styleable.OtpEditText_oev_length, DEFAULT_LENGTH).coerceAtLeast(1)
        boxStyle = when (ta.getString(R.styleable.OtpEditText_oev_box_style)?.lowercase()) {
            "underline", "line", BOX_STYLE_UNDERLINE.toString() -> BOX_STYLE_UNDERLINE
            else -> BOX_STYLE_ROUNDED
        }
        maskInput = ta.getBoolean(R.styleable.OtpEditText_oev_mask_input, false)
        ta.getString(R.styleable.OtpEditText_oev_mask_character)?.takeIf { it.isNotEmpty() }
            ?.let { maskCharacter = it }
        primaryColor = ta.getColor(R.styleable.OtpEditText_oev_primary_color, primaryColor)
        secondaryColor = ta.getColor(R.styleable.OtpEditText_oev_secondary_color, secondaryColor)
        codeTextColor = ta.getColor(R.styleable.OtpEditText_oev_text_color, codeTextColor)
        ta.recycle()

        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        isLongClickable = false
        background = null
        gravity = Gravity.CENTER
        // The digits are drawn in the boxes by onDraw, not by TextView.
        setTextColor(Color.TRANSPARENT)
        setHintTextColor(Color.TRANSPARENT)
    }

    /** Outlines every box in the error color (true) or in the normal colors (false). */
    fun setError(isError: Boolean) {
        this.isError = isError
        invalidate()
    }

    /** Empties the field. */
    fun clearCode() {
        setText("")
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Typing always goes to the end of the code.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) setSelection(length) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val wanted = (BOX_SIZE_DP * density).toInt() + paddingTop + paddingBottom
            val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                minOf(wanted, MeasureSpec.getSize(heightMeasureSpec))
            } else wanted
            setMeasuredDimension(measuredWidth, maxOf(measuredHeight, height))
        }
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        val gap = BOX_GAP_DP * density
        val boxSize = minOf(availableHeight, (availableWidth - gap * (codeLength - 1)) / codeLength)
        val rowWidth = boxSize * codeLength + gap * (codeLength - 1)
        var left = paddingLeft + (availableWidth - rowWidth) / 2
        val top = paddingTop + (availableHeight - boxSize) / 2
        digitPaint.textSize = textSize
        digitPaint.typeface = typeface
        digitPaint.color = codeTextColor
        val errorColor = ContextCompat.getColor(context, R.color.text_input_error_color)
        for (i in 0 until codeLength) {
            box.set(left, top, left + boxSize, top + boxSize)
            boxPaint.color = when {
                isError -> errorColor
                i <= code.length && isFocused || i < code.length -> primaryColor
                else -> secondaryColor
            }
            if (boxStyle == BOX_STYLE_UNDERLINE) {
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, boxPaint)
            } else {
                val corner = CORNER_DP * density
                canvas.drawRoundRect(box, corner, corner, boxPaint)
            }
            if (i < code.length) {
                val digit = if (maskInput) maskCharacter else code[i].toString()
                val baseline = box.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(digit, box.centerX(), baseline, digitPaint)
            }
            left += boxSize + gap
        }
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
        const val BOX_STYLE_ROUNDED = 0
        const val BOX_STYLE_UNDERLINE = 1
        const val BOX_SIZE_DP = 48
        const val BOX_GAP_DP = 8
        const val CORNER_DP = 8
    }
}
