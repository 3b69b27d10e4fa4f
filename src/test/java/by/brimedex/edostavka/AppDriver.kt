package by.brimedex.edostavka

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/**
 * The host's part of running the app under Robolectric: the shop server of stubs/ in-process, the app
 * pointed at it, activities started as the system would start them, and the main looper driven while the
 * app works.
 */
object AppDriver {

    /** The shop server of the running test: each launch starts a fresh one (port from -Dshopserver.port, else a
     * free one), so every test begins with the seed data; the app reads its address from these properties when
     * it builds its clients. */
    lateinit var server: ShopServer
        private set

    private fun startServer() {
        if (::server.isInitialized) server.stop()
        server = ShopServer.start(Integer.getInteger("shopserver.port", 0)).also {
            System.setProperty("edostavka.api.url", it.url)
            System.setProperty("edostavka.logs.url", it.url)
        }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The activity started last. */
    var current: Activity? = null

    /** Starts the app from the launcher intent of its manifest and returns the activity the splash screen opens. */
    fun launch(): Activity = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?: error("no launcher activity in the manifest"))

    /** Starts the app from an intent the system delivers (e.g. a link its manifest opens) and returns the activity the
     * splash screen opens. */
    fun launch(intent: Intent): Activity {
        // Animations off, as on a test device: an endless progress animation would keep the paused looper's
        // clock running while a screen waits for the server.
        ValueAnimator.setDurationScale(0f)
        startServer()
        start(intent)
        return next()
    }

    /** Starts the activity an intent names (or the manifest's activity that answers it), as the system would. */
    fun start(intent: Intent): Activity {
        val name = intent.component?.className ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("no activity in the manifest answers $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controller = it }.get().also { current = it }
    }

    private var controller: ActivityController<out Activity>? = null

    /** Recreates the last started activity as a configuration change does: its fragments come back from saved state. */
    fun recreate(): Activity = controller!!.recreate().get().also { current = it }

    /** Waits for the next activity the app starts, and starts it. */
    fun next(timeoutMs: Long = 15_000): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: Intent? = null
        // Intents without a component (e.g. the permission request) are the system's part: skipped.
        waitFor("an activity to be started", timeoutMs) { intent = app.nextStartedActivity; intent?.component != null }
        return start(intent!!)
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; on screen: ${texts(current)}")
            Thread.sleep(20)
        }
    }

    /** Waits until a shown view has exactly this text, and returns it. */
    fun Activity.waitForText(text: String, timeoutMs: Long = 15_000): TextView {
        var found: TextView? = null
        waitFor("\"$text\"", timeoutMs) { found = shownViews().filterIsInstance<TextView>().firstOrNull { it.shownText() == text }; found != null }
        return found!!
    }

    /** Waits until a shown text contains this part, and returns its view. */
    fun Activity.waitForTextContaining(part: String, timeoutMs: Long = 15_000): TextView {
        var found: TextView? = null
        waitFor("text containing \"$part\"", timeoutMs) { found = shownViews().filterIsInstance<TextView>().firstOrNull { it.shownText().contains(part) }; found != null }
        return found!!
    }

    /** Clicks the shown view with this text (or the nearest clickable parent of it) on the window on top. */
    fun Activity.click(text: String) {
        var found: TextView? = null
        waitFor("\"$text\" on the window on top") {
            found = shownViews().filterIsInstance<TextView>().firstOrNull { it.shownText() == text && it.rootView === topWindow() }
            found != null
        }
        var view: View = found!!
        while (!view.isClickable && !view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.tap()
    }

    /** Taps this view as a finger does: once it is enabled and clickable, on the window on top, and that window shows no
     * loading spinner (no finger reaches a button the app has disabled, nor the screen under an open sheet, dialog or
     * loading overlay). Pop-up windows are not checked. */
    fun View.tap() {
        val activity = context.owner() as? Activity
        waitFor("${(this as? TextView)?.text ?: javaClass.simpleName} to take a tap") {
            isEnabled && isClickable && (activity == null || rootView !in roots(activity) || rootView === activity.topWindow() &&
                activity.shownViews().none { it is ProgressBar && it.isIndeterminate && it.rootView === rootView })
        }
        performClick()
        idle()
    }

    /** The activity's window that is on top (the last one added to the window manager). */
    fun Activity.topWindow(): View? {
        val windows = roots(this).filter { it.isShown }
        return WindowManagerGlobal.getInstance().windowViews.lastOrNull { it in windows } ?: windows.lastOrNull()
    }

    /** Selects a tab of the main screen's bottom navigation, once no sheet or dialog covers it. */
    fun Activity.tab(id: Int) {
        waitFor("the bottom bar on top") { topWindow() === window.decorView }
        findViewById<BottomNavigationView>(R.id.navView).selectedItemId = id
        idle()
    }

    /** The system's back button. */
    fun Activity.back() {
        (this as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    fun Activity.type(view: EditText, text: String) {
        view.requestFocus()
        view.setText(text)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Roots of every window the app shows: activity decor views, dialogs and bottom sheets. */
    private fun roots(activity: Activity?): List<View> {
        val views = mutableListOf<View>()
        val activities = if (activity != null) listOf(activity) else emptyList()
        for (a in activities) {
            views += a.window.decorView
            if (a is FragmentActivity) views += dialogs(a.supportFragmentManager)
            // Plain dialogs (alerts) the activity shows outside any fragment.
            views += ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.owner() === a }.mapNotNull { it.window?.decorView } - views.toSet()
        }
        return views
    }

    private fun Context.owner(): Context? = generateSequence(this) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }

    private fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment: Fragment ->
        val own = (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
        listOfNotNull(own) + dialogs(fragment.childFragmentManager)
    }

    fun Activity.shownViews(): List<View> = roots(this).flatMap { it.descendants() }.filter { it.isShown }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    /** A view's text as read: without the soft hyphens the app puts into product names. */
    fun TextView.shownText(): String = text?.toString().orEmpty().replace("\u00AD", "")

    /** Texts a user sees on the activity's windows, in view order. */
    fun texts(activity: Activity?): List<String> =
        (activity?.shownViews() ?: emptyList()).filterIsInstance<TextView>().mapNotNull { it.shownText().trim().takeIf(String::isNotEmpty) }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    fun Activity.screenshot(file: File): File {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
