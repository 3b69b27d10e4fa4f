// Stand-in for BlurView (not served by any reachable registry). The real view renders a live blur
// of what lies behind it; this one is a plain FrameLayout that keeps its settings and draws its
// children as any FrameLayout does.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {

    private var blurRoot: ViewGroup? = null
    private var blurAlgorithm: BlurAlgorithm? = null
    private var clearDrawable: Drawable? = null
    private var radius: Float = 0f

    /** Blurs what [rootView] draws behind this view, with [algorithm]. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        blurRoot = rootView
        blurAlgorithm = algorithm
        return this
    }

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade {
        clearDrawable = frameClearDrawable
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        this.radius = radius
        return this
    }
}
