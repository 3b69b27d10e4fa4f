/*
 * Keeps the full text aside and, at measure time, shows a shortened copy that fits the line limit
 * at the current width. onMeasure calls collapse, which tests candidates with StaticLayout, and
 * sets the result before the TextView measures itself. collapsedForWidth skips this work until the
 * width changes or setOriginalText resets it.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import by.brimedex.edostavka.R

/**
 * TextView that shows its original text cut to limitedMaxLines lines, ending with
 * "… expandAction" in expandActionColor; a tap shows the whole text. A text that fits is shown
 * as it is, and then a tap does nothing.
 */
class ExpandableTextView : AppCompatTextView {
    /**
     * The only place the full text is kept, since the shown text may be the cut copy.
     */
    private var originalText: CharSequence = ""
    private var expandAction: String = ""
    private var expandActionColor: Int = Color.BLUE
    private var limitedMaxLines: Int = DEFAULT_MAX_LINES
    /**
     * While true, onMeasure no longer cuts; only setOriginalText sets it back to false.
     */
    private var isExpanded = false
    /** The text shown is the cut one. */
    private var isCut = false
    /** Width the collapsed text was cut for; -1 when it has to be cut again. */
    private var collapsedForWidth = -1

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        expandAction = ta.getString(R.styleable.ExpandableTextView_expandAction)
            ?: context.getString(R.string.more)
        // Defaults to the current text color, so the action looks like the text unless a color is
        // set.
        expandActionColor = ta.getColor(R.styleable.ExpandableTextView_expandActionColor, currentTextColor)
        limitedMaxLines = ta.getInt(R.styleable.ExpandableTextView_limitedMaxLines, DEFAULT_MAX_LINES)
        val text = ta.getString(R.styleable.ExpandableTextView_originalText)
        ta.recycle()
        setOnClickListener {
            // Only a cut text reacts. Clearing isCut makes a second tap do nothing, and isExpanded
            // keeps onMeasure from cutting again.
            if (isCut) {
                isExpanded = true
                isCut = false
                setText(originalText)
            }
        }
        // The originalText attribute wins over the text the TextView constructor already set.
        setOriginalText(text ?: getText())
    }

    /** Shows [text] collapsed again. */
    fun setOriginalText(text: CharSequence?) {
        originalText = text ?: ""
        isExpanded = false
        isCut = false
        // -1 forces the next measure to cut again, even at an unchanged width.
        collapsedForWidth = -1
        setText(originalText)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        // An UNSPECIFIED width gives no limit to wrap against, and skipping an unchanged width
        // avoids rebuilding layouts on every measure pass.
        if (!isExpanded && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED &&
            width > 0 && width != collapsedForWidth
        ) {
            collapsedForWidth = width
            val collapsed = collapse(width)
            // Identity, not equality: collapse returns originalText itself when it fits, so any
            // other object means a cut.
            isCut = collapsed !== originalText
            setText(collapsed)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** The original text cut so that it and "… expandAction" take at most limitedMaxLines lines. */
    private fun collapse(width: Int): CharSequence {
        val full = layoutFor(originalText, width)
        if (full.lineCount <= limitedMaxLines) return originalText
        var end = full.getLineEnd(limitedMaxLines - 1)
        while (end > 0) {
            val candidate = collapsedText(end)
            if (layoutFor(candidate, width).lineCount <= limitedMaxLines) return candidate
            end--
        }
        // If even an empty cut does not fit, only the ellipsis and the action are shown.
        return collapsedText(0)
    }

    private fun collapsedText(end: Int): CharSequence {
        // trimEnd drops trailing spaces and newlines, so the ellipsis follows the last visible
        // character.
        val cut = originalText.subSequence(0, end).trimEnd()
        return SpannableStringBuilder(cut).append(ELLIPSIS).apply {
            // Taken after the ellipsis, so only the action word gets the color.
            val start = length
            append(expandAction)
            setSpan(ForegroundColorSpan(expandActionColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Uses the view's paint, line spacing and font padding, so line counts follow the view's own
     * text settings.
     */
    private fun layoutFor(text: CharSequence, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()

    private companion object {
        const val DEFAULT_MAX_LINES = 3
        const val ELLIPSIS = "… "
    }
}
