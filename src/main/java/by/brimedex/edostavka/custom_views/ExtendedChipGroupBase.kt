package by.brimedex.edostavka.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View

import by.brimedex.edostavka.R

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * ChipGroup of one chip per item that shows at most maxRow rows. When the chips need more rows,
 * the last shown row ends with an additional chip labelled with the show text; tapping it shows
 * all chips, ended by an additional chip labelled with the hide text (none if that text is empty)
 * that goes back to maxRow rows. Attributes (styleable ChipGroup): maxRow, additionalChipMore,
 * additionalChipHide, additionalChipColor, additionalChipColorPressed, additionalTextColor.
 */
abstract class ExtendedChipGroupBase<T> : ChipGroup {
    private var maxRow = 0
    private var showText: String = ""
    private var hideText: String = ""
    private var isExpanded = false
    private val items = mutableListOf<T>()
    private val additionalChip: Chip = Chip(context).apply {
        isCheckable = false
        visibility = View.GONE
        setOnClickListener {
            this@ExtendedChipGroupBase.isExpanded = !this@ExtendedChipGroupBase.isExpanded
            this@ExtendedChipGroupBase.requestLayout()
        }
    }

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ChipGroup)
        maxRow = ta.getInt(R.styleable.ChipGroup_maxRow, 0)
        showText = ta.getString(R.styleable.ChipGroup_additionalChipMore).orEmpty()
        hideText = ta.getString(R.styleable.ChipGroup_additionalChipHide).orEmpty()
        if (ta.hasValue(R.styleable.ChipGroup_additionalChipColor)) {
            val color = ta.getColor(R.styleable.ChipGroup_additionalChipColor, 0)
            val pressed = ta.getColor(R.styleable.ChipGroup_additionalChipColorPressed, color)
            additionalChip.chipBackgroundColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(pressed, color)
            )
        }
        ta.getColorStateList(R.styleable.ChipGroup_additionalTextColor)?.let {
            additionalChip.setTextColor(it)
        }
        ta.recycle()
    }

    protected abstract fun chipText(item: T): String
    protected abstract fun isChipSelected(item: T): Boolean
    protected abstract fun onChipClick(item: T, position: Int)

    fun setMaxRow(maxRow: Int) {
        this.maxRow = maxRow
        requestLayout()
    }

    fun setShowText(text: String) {
        showText = text
        requestLayout()
    }

    fun setHideText(text: String) {
        hideText = text
        requestLayout()
    }

    /** Replaces the chips by one chip per item; the group goes back to maxRow rows. */
    fun setChips(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        isExpanded = false
        update()
    }

    /** Builds the chips again from the current items (e.g. after their selection changed). */
    fun update() {
        removeAllViews()
        items.forEachIndexed { position, item ->
            addView(Chip(context).apply {
                text = chipText(item)
                isCheckable = true
                isChecked = isChipSelected(item)
                setOnClickListener {
                    isChecked = isChipSelected(item)
                    onChipClick(item, position)
                }
            })
        }
        if (items.isNotEmpty()) addView(additionalChip)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (items.isNotEmpty() && additionalChip.parent === this) {
            arrangeRows(MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight,
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** Shows the chips that fit in maxRow rows (all when expanded) and the additional chip. */
    private fun arrangeRows(availableWidth: Int, isWidthKnown: Boolean) {
        val itemChips = (0 until childCount).map { getChildAt(it) }.filter { it !== additionalChip }
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        if (maxRow <= 0 || !isWidthKnown || isSingleLine) {
            itemChips.forEach { it.setVisibleIfChanged(true) }
            additionalChip.setVisibleIfChanged(false)
            return
        }
        itemChips.forEach { it.measure(unspecified, unspecified) }
        val spacing = chipSpacingHorizontal
        if (isExpanded) {
            itemChips.forEach { it.setVisibleIfChanged(true) }
            additionalChip.text = hideText
            additionalChip.setVisibleIfChanged(hideText.isNotEmpty())
            return
        }
        additionalChip.text = showText
        additionalChip.measure(unspecified, unspecified)
        val moreWidth = additionalChip.measuredWidth
        // Lay the chips out in rows as the group would, until maxRow rows are full.
        var row = 1
        var rowWidth = 0
        var shown = 0
        for (chip in itemChips) {
            val width = chip.measuredWidth
            val needed = if (rowWidth == 0) width else rowWidth + spacing + width
            if (needed <= availableWidth || rowWidth == 0) {
                rowWidth = needed
            } else {
                row++
                rowWidth = width
            }
            if (row > maxRow) break
            shown++
        }
        if (shown == itemChips.size) {
            itemChips.forEach { it.setVisibleIfChanged(true) }
            additionalChip.setVisibleIfChanged(false)
            return
        }
        // Not all fit: free room for the additional chip at the end of the last row.
        shown = fitWithAdditionalChip(itemChips, shown, availableWidth, spacing, moreWidth)
        itemChips.forEachIndexed { index, chip -> chip.setVisibleIfChanged(index < shown) }
        additionalChip.setVisibleIfChanged(true)
    }

    private fun fitWithAdditionalChip(
        chips: List<View>, shown: Int, availableWidth: Int, spacing: Int, moreWidth: Int
    ): Int {
        var count = shown
        while (count > 0) {
            var row = 1
            var rowWidth = 0
            for (i in 0 until count) {
                val width = chips[i].measuredWidth
                val needed = if (rowWidth == 0) width else rowWidth + spacing + width
                if (needed <= availableWidth || rowWidth == 0) rowWidth = needed else {
                    row++; rowWidth = width
                }
            }
            val withMore = rowWidth + spacing + moreWidth
            if (row < maxRow || (row == maxRow && withMore <= availableWidth)) return count
            count--
        }
        return 0
    }

    private fun View.setVisibleIfChanged(isVisible: Boolean) {
        val wanted = if (isVisible) View.VISIBLE else View.GONE
        if (visibility != wanted) visibility = wanted
    }
}
