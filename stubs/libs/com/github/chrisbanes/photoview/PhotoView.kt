// Stand-in for PhotoView (not served by any reachable registry): the app only binds it from a
// layout and shows an image in it, so it is a plain ImageView (no pinch zoom).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
