package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * ShapeableImageView whose height follows its width in the proportions of the image it shows, so
 * a picture loaded into a row of fixed width is shown whole, neither cropped nor letterboxed.
 * Without an image (or one without a size) it measures as a plain ShapeableImageView.
 */
class AspectRatioShapeableImageView : ShapeableImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val image = drawable ?: return
        val imageWidth = image.intrinsicWidth
        val imageHeight = image.intrinsicHeight
        if (imageWidth <= 0 || imageHeight <= 0) return
        val width = measuredWidth
        val height = (width - paddingLeft - paddingRight) * imageHeight / imageWidth +
                paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }
}
