/*
 * Passes each call to setScrimsShown(shown, animate) on to at most one listener after the parent
 * has handled it, so callers can react when the toolbar scrim appears or disappears.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * В [CollapsingToolbarLayout] из коробки нет возможности проследить
 * исчезновение/появление тулбара
 */
class CollapsingToolbarLayoutWithScrimListener : CollapsingToolbarLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var scrimListener: ScrimListener? = null


    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // Runs after super, so the listener sees the updated state; it fires on every call, even
        // when shown has not changed.
        scrimListener?.onScrimShown(shown)
    }

    fun setScrimListener(listener: ScrimListener?) {
        scrimListener = listener
    }

    interface ScrimListener {
        fun onScrimShown(shown: Boolean)
    }

}
