package by.brimedex.edostavka.extensions

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

/**
 * Returns the given fraction of the usable width in pixels; 0.5 on 1080 px gives 540.
 */
fun Activity.getScreenWidth(widthPixelsPercent: Double): Int {
    val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = this.windowManager
        val metrics = wm.currentWindowMetrics
        val insets = metrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // From API 30 the bounds include system bars, so their side insets are subtracted.
        metrics.bounds.width() - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }
    return (screenWidth * widthPixelsPercent).toInt()
}
