// Stand-in for BlurView (not served by any reachable registry): the RenderScript blur algorithm
// (before Android 12). Plain marker; the stand-in BlurView draws no blur.
package eightbitlab.com.blurview

import android.content.Context

class RenderScriptBlur(@Suppress("unused") context: Context) : BlurAlgorithm
