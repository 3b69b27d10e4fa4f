/*
 * A Builder collects the anchor, side, margin, layout and touch rules, and build() passes that
 * same Builder object to the tooltip. The tooltip inflates the layout and creates the PopupWindow
 * right away. show() reads the anchor's screen position on every call, works out how much width is
 * free, measures the content against it and places the window at absolute screen coordinates.
 * Every close goes through PopupWindow, so its one dismiss listener reports all of them.
 */
package by.brimedex.edostavka.custom_views.simple_tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * Popup menu or hint shown next to an anchor view (a PopupWindow holding the content layout).
 * With setToolbarIsAnchor(true) the anchor is a full-width bar: the popup takes the bar's width
 * and lies along it, above or below as gravity says. Otherwise it sits at the gravity's side of
 * the anchor, margin away, kept on the screen. onDismissListener is told when it closes for any
 * reason. showArrow, modal, transparentOverlay, ignoreOverlay and overlayOffset are kept only: no
 * arrow and no overlay are drawn.
 */
class SimpleTooltipCustom private constructor(private val builder: Builder) {

    /**
     * Inflated once with no parent, so findViewById works before show() and every show reuses
     * these views.
     */
    private val contentView: View =
        LayoutInflater.from(builder.context).inflate(builder.contentLayout, null, false)

    private val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        builder.focusable
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = builder.dismissOnOutsideTouch
        if (builder.dismissOnInsideTouch) {
            // Returning false still hands each event to the content, so a tap on an inner view
            // reaches that view while the window closes on the finger's lift.
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_UP) dismiss()
                false
            }
        }
        // PopupWindow runs this for dismiss() and for the closes it makes itself, such as an
        // outside touch, so the callback has a single path.
        setOnDismissListener { builder.onDismissListener?.onDismiss(this@SimpleTooltipCustom) }
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun <T : View> findViewById(@IdRes id: Int): T = contentView.findViewById(id)

    fun show() {
        // Calling show() before anchorView(...) throws IllegalArgumentException.
        val anchor = builder.anchorView ?: throw IllegalArgumentException("Anchor view not set")
        // A detached anchor has no window token to show against. A second show() while the tooltip
        // is open does nothing and does not move it.
        if (anchor.windowToken == null || popupWindow.isShowing) return
        val screenWidth = anchor.resources.displayMetrics.widthPixels
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val ax = location[0]
        val ay = location[1]
        val margin = builder.marginPx
        // START/END become LEFT/RIGHT. side is compared by equality below, so a combined value
        // such as TOP|LEFT matches no side and the popup goes below the anchor.
        var side = Gravity.getAbsoluteGravity(builder.gravity, anchor.layoutDirection)
        if (builder.isToolbarAnchor && side != Gravity.TOP) side = Gravity.BOTTOM
        // Example: screen 1080, anchor at x 800 with width 200, margin 20, RIGHT gives 1080 - 1000
        // - 20 = 60. That is under 1080 / 3 = 360, so the next check moves the popup below the
        // anchor with room 1040.
        var room = when {
            builder.isToolbarAnchor -> anchor.width
            side == Gravity.LEFT -> ax - margin
            side == Gravity.RIGHT -> screenWidth - (ax + anchor.width) - margin
            else -> screenWidth - 2 * margin
        }
        if ((side == Gravity.LEFT || side == Gravity.RIGHT) && room < screenWidth / 3) {
            // No room beside the anchor: below it instead.
            side = Gravity.BOTTOM
            room = screenWidth - 2 * margin
        }
        // EXACTLY stretches the content to the bar's width, while AT_MOST lets it wrap up to room.
        // Height is not limited. room is floored at 0 because a margin over half the screen would
        // make it negative.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                room.coerceAtLeast(0),
                if (builder.isToolbarAnchor) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = contentView.measuredWidth
        val height = contentView.measuredHeight
        // Example: anchor x 100, width 200 and content 400 give 100 + 100 - 200 = 0.
        val centeredX = if (builder.isToolbarAnchor) ax else ax + anchor.width / 2 - width / 2
        val centeredY = ay + anchor.height / 2 - height / 2
        val x = when (side) {
            Gravity.LEFT -> ax - margin - width
            Gravity.RIGHT -> ax + anchor.width + margin
            else -> centeredX
        }
        val y = when (side) {
            Gravity.TOP -> ay - margin - height
            Gravity.LEFT, Gravity.RIGHT -> centeredY
            else -> ay + anchor.height + margin
        }
        popupWindow.width = width
        // With NO_GRAVITY, x and y count from the top-left. x is clamped so the whole width fits:
        // width 400 at x 900 on a 1080 screen moves to 680. y is only kept from going negative.
        popupWindow.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            x.coerceIn(0, (screenWidth - width).coerceAtLeast(0)),
            y.coerceAtLeast(0)
        )
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    fun interface OnDismissListener {
        fun onDismiss(tooltip: SimpleTooltipCustom)
    }

    /**
     * The tooltip keeps this object, not a copy. Later changes to anchor, gravity, margin or
     * toolbar mode reach the next show(), but touch, focus and layout settings are read only at
     * construction.
     */
    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var isToolbarAnchor = false
        internal var gravity: Int = Gravity.BOTTOM
        internal var marginPx: Int = 0
        internal var focusable = false
        internal var dismissOnOutsideTouch = true
        internal var dismissOnInsideTouch = true
        internal var showArrow = true
        internal var modal = false
        internal var transparentOverlay = true
        internal var ignoreOverlay = false
        internal var overlayOffset = 0f
        @LayoutRes internal var contentLayout: Int = 0
        internal var onDismissListener: OnDismissListener? = null

        fun anchorView(anchorView: View?): Builder = apply { this.anchorView = anchorView }
        fun setToolbarIsAnchor(isToolbarAnchor: Boolean): Builder = apply { this.isToolbarAnchor = isToolbarAnchor }
        fun gravity(gravity: Int): Builder = apply { this.gravity = gravity }
        fun margin(@DimenRes marginRes: Int): Builder =
            apply { marginPx = context.resources.getDimensionPixelSize(marginRes) }
        fun focusable(focusable: Boolean): Builder = apply { this.focusable = focusable }
        fun dismissOnOutsideTouch(dismiss: Boolean): Builder = apply { dismissOnOutsideTouch = dismiss }
        fun dismissOnInsideTouch(dismiss: Boolean): Builder = apply { dismissOnInsideTouch = dismiss }
        fun showArrow(showArrow: Boolean): Builder = apply { this.showArrow = showArrow }
        fun modal(modal: Boolean): Builder = apply { this.modal = modal }
        fun transparentOverlay(transparent: Boolean): Builder = apply { transparentOverlay = transparent }
        fun ignoreOverlay(ignore: Boolean): Builder = apply { ignoreOverlay = ignore }
        fun overlayOffset(offset: Float): Builder = apply { overlayOffset = offset }
        fun contentView(@LayoutRes layout: Int): Builder = apply { contentLayout = layout }
        fun onDismissListener(listener: OnDismissListener?): Builder = apply { onDismissListener = listener }

        fun build(): SimpleTooltipCustom = SimpleTooltipCustom(this)
    }
}
