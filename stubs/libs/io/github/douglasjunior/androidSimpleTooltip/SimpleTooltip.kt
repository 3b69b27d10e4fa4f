// Stand-in for androidSimpleTooltip (not served by any reachable registry): a tooltip shown as a
// PopupWindow next to its anchor view, holding the given text or content layout. Written from the
// app's calls. No arrow and no overlay are drawn (showArrow, modal, transparentOverlay,
// ignoreOverlay and overlayOffset are accepted and kept only).
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

class SimpleTooltip private constructor(private val builder: Builder) {

    private val contentView: View = builder.inflateContent()
    private val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        builder.focusable
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = builder.dismissOnOutsideTouch
        if (builder.dismissOnInsideTouch) {
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_UP) dismiss()
                false
            }
        }
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun <T : View> findViewById(@IdRes id: Int): T = contentView.findViewById(id)

    fun show() {
        // The anchor view is checked only when show() runs, so build() succeeds without one in
        // this stub; the library's Builder.build() already throws IllegalArgumentException when no
        // anchor view was set.
        val anchor = builder.anchorView ?: throw IllegalArgumentException("Anchor view not set")
        if (anchor.windowToken == null || popupWindow.isShowing) return
        val position = TooltipPosition.place(
            anchor, contentView, builder.gravity, builder.marginPx
        )
        popupWindow.width = position.width
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, position.x, position.y)
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    class Builder(private val context: Context) {
        internal var anchorView: View? = null
        internal var text: CharSequence? = null
        internal var gravity: Int = Gravity.BOTTOM
        internal var marginPx: Int = 0
        internal var focusable: Boolean = false
        internal var dismissOnOutsideTouch: Boolean = true
        internal var dismissOnInsideTouch: Boolean = true
        internal var showArrow: Boolean = true
        internal var modal: Boolean = false
        internal var transparentOverlay: Boolean = true
        internal var ignoreOverlay: Boolean = false
        internal var overlayOffset: Float = 0f
        @LayoutRes private var contentLayout: Int = 0
        @IdRes private var textViewId: Int = 0

        fun anchorView(anchorView: View): Builder = apply { this.anchorView = anchorView }
        fun text(text: CharSequence?): Builder = apply { this.text = text }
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

        /** Content from a layout; [textViewId] names the TextView that shows [text]. */
        fun contentView(@LayoutRes layout: Int, @IdRes textViewId: Int): Builder = apply {
            contentLayout = layout
            this.textViewId = textViewId
        }

        fun contentView(@LayoutRes layout: Int): Builder = apply { contentLayout = layout }

        fun build(): SimpleTooltip = SimpleTooltip(this)

        internal fun inflateContent(): View {
            if (contentLayout == 0) {
                return TextView(context).apply { text = this@Builder.text }
            }
            val view = LayoutInflater.from(context).inflate(contentLayout, null, false)
            if (textViewId != 0) {
                view.findViewById<TextView>(textViewId)?.let { tv -> text?.let { tv.text = it } }
            }
            return view
        }
    }
}

/** Where the popup goes: beside, above or below the anchor, kept on the screen. */
internal class TooltipPosition(val x: Int, val y: Int, val width: Int) {
    companion object {
        fun place(anchor: View, content: View, gravity: Int, margin: Int): TooltipPosition {
            val screenWidth = anchor.resources.displayMetrics.widthPixels
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val (ax, ay) = location[0] to location[1]
            val horizontalGravity = Gravity.getAbsoluteGravity(gravity, anchor.layoutDirection)
            // Room the popup has for its width on the chosen side.
            var side = horizontalGravity
            var room = when (side) {
                Gravity.LEFT -> ax - margin
                Gravity.RIGHT -> screenWidth - (ax + anchor.width) - margin
                else -> screenWidth - 2 * margin
            }
            if ((side == Gravity.LEFT || side == Gravity.RIGHT) && room < screenWidth / 3) {
                side = Gravity.BOTTOM
                room = screenWidth - 2 * margin
            }
            content.measure(
                View.MeasureSpec.makeMeasureSpec(room.coerceAtLeast(0), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val w = content.measuredWidth
            val h = content.measuredHeight
            val centeredX = ax + anchor.width / 2 - w / 2
            val centeredY = ay + anchor.height / 2 - h / 2
            val (x, y) = when (side) {
                Gravity.LEFT -> (ax - margin - w) to centeredY
                Gravity.RIGHT -> (ax + anchor.width + margin) to centeredY
                Gravity.TOP -> centeredX to (ay - margin - h)
                else -> centeredX to (ay + anchor.height + margin)
            }
            return TooltipPosition(
                x.coerceIn(0, (screenWidth - w).coerceAtLeast(0)), y.coerceAtLeast(0), w
            )
        }
    }
}
