/*
 * Helpers on an Activity for measuring a share of the window width, toggling a full-screen
 * progress, and opening URLs. The narrower openers fall back to intentView, which only logs when
 * nothing can handle the link.
 */
package by.brimedex.edostavka.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import by.brimedex.edostavka.interfaces.LoadingFullProgressCallback
import timber.log.Timber

/**
 * On API 30 and later, the side system-bar insets are subtracted from the window bounds; older
 * versions take the display width. The result truncates, so 1080 px at 0.5 gives 540.
 */
fun Activity.getScreenWidth(widthPixelsPercent: Double): Int {
    val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = this.windowManager
        val metrics = wm.currentWindowMetrics
        val insets = metrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        metrics.bounds.width() - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }
    return (screenWidth * widthPixelsPercent).toInt()
}

/**
 * Shows or hides the full-screen progress of an activity that has one (LoadingFullProgressCallback).
 */
fun Activity.showProgress(isProgressShow: Boolean) {
    (this as? LoadingFullProgressCallback)?.showProgress(isProgressShow)
}

/**
 * Needed because both showProgress forms would otherwise compile to the same JVM signature.
 */
@JvmName("showProgressOf")
fun showProgress(activity: Activity, isProgressShow: Boolean) = activity.showProgress(isProgressShow)

/**
 * Opens the link in an app that handles it, else in the browser.
 */
fun Activity.intentRequireView(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        // With this flag the launch throws when only a browser would handle the URL, which sends
        // it to the plain fallback.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER))
    } catch (e: ActivityNotFoundException) {
        intentView(url)
    }
}

fun Activity.intentView(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

/**
 * Opens a Viber link in Viber, else as any other link.
 */
fun Activity.intentViberView(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        // The launch fails if that package is not installed, and the link then opens like any
        // other.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(VIBER_PACKAGE))
    } catch (e: ActivityNotFoundException) {
        intentView(url)
    }
}

private const val VIBER_PACKAGE = "com.viber.voip"
