// Stand-in for BlurView (not served by any reachable registry): the settings BlurView.setupWith
// returns for chaining.
package eightbitlab.com.blurview

import android.graphics.drawable.Drawable

interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
}
