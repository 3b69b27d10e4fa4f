package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that triggers its OnItemSelectedListener also when the user picks, from the opened
 * drop-down, the item that is already selected (a plain Spinner stays silent then). Selections
 * made from code with setSelection behave as in a plain Spinner.
 */
class SpinnerTrigger : AppCompatSpinner {
    /** The drop-down was opened by a tap, so the next setSelection is the user's pick. */
    private var isOpenedByUser = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun performClick(): Boolean {
        isOpenedByUser = true
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The drop-down took the focus while open; getting it back means it was closed.
        if (hasWindowFocus) isOpenedByUser = false
    }

    override fun setSelection(position: Int) {
        val isReselected = isOpenedByUser && position == selectedItemPosition
        isOpenedByUser = false
        super.setSelection(position)
        if (isReselected) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
