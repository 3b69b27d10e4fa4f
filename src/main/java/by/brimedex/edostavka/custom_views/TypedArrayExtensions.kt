package by.brimedex.edostavka.custom_views

import android.content.res.TypedArray
import android.util.TypedValue

/**
 * A numeric attribute of a custom view, whichever way a layout or style gives it: a dimension
 * (in pixels), a float, an integer or a number in a string. [default] when it is not set.
 */
internal fun TypedArray.getNumber(index: Int, default: Float): Float {
    val value = peekValue(index) ?: return default
    return when (value.type) {
        TypedValue.TYPE_DIMENSION -> getDimension(index, default)
        TypedValue.TYPE_FLOAT -> value.float
        in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data.toFloat()
        else -> getString(index)?.toFloatOrNull() ?: default
    }
}

/**
 * A text size attribute in pixels: a dimension as it is, a bare number taken as sp.
 * [defaultPx] when it is not set.
 */
internal fun TypedArray.getTextSizePx(index: Int, defaultPx: Float): Float {
    val value = peekValue(index) ?: return defaultPx
    if (value.type == TypedValue.TYPE_DIMENSION) return getDimension(index, defaultPx)
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, getNumber(index, 0f), resources.displayMetrics
    ).takeIf { it > 0f } ?: defaultPx
}
