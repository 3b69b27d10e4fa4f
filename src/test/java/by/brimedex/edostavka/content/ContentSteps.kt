package by.brimedex.edostavka.content

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.R
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/** Steps the content screens' tests share: the profile tab, signing in through the login screen, sheets and fields. */
object ContentSteps {

    /** The first shown view with this id (in the activity, its dialogs or sheets). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> Activity.shown(id: Int): T {
        var found: View? = null
        AppDriver.waitFor("a shown view ${resources.getResourceEntryName(id)}") { found = shownViews().firstOrNull { it.id == id }; found != null }
        return found as T
    }

    /** The window of the shown dialog or sheet of this class. */
    fun Activity.sheet(type: Class<out DialogFragment>): View {
        fun find(manager: FragmentManager): DialogFragment? = manager.fragments.firstNotNullOfOrNull { f ->
            (f as? DialogFragment)?.takeIf { type.isInstance(it) && it.dialog?.isShowing == true } ?: find(f.childFragmentManager)
        }
        var sheet: DialogFragment? = null
        AppDriver.waitFor("${type.simpleName} to show") { sheet = find((this as FragmentActivity).supportFragmentManager); sheet != null }
        return sheet!!.dialog!!.window!!.decorView
    }

    fun Activity.sheetShown(type: Class<out DialogFragment>): Boolean {
        fun find(manager: FragmentManager): Boolean = manager.fragments.any { f ->
            (type.isInstance(f) && (f as DialogFragment).dialog?.isShowing == true) || find(f.childFragmentManager)
        }
        return find((this as FragmentActivity).supportFragmentManager)
    }

    /** The shown text view with exactly this text inside this window or view, if it has one now. */
    fun View.shownTextView(text: String): android.widget.TextView? = (this as? android.widget.TextView)?.takeIf { it.isShown && it.text?.toString() == text }
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).shownTextView(text) } }

    /** The shown text view with exactly this text inside this window or view, once it shows. */
    fun View.textView(text: String): android.widget.TextView {
        var found: android.widget.TextView? = null
        AppDriver.waitFor("\"$text\" in ${javaClass.simpleName}") { found = shownTextView(text); found != null }
        return found!!
    }

    /** Taps the shown text inside this window or view (or its nearest clickable parent), as AppDriver.click does. */
    fun View.tap(text: String) {
        var view: View = textView(text)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.tap()
        AppDriver.idle()
    }

    /** Taps the icon at the end of a text field (check, clear). */
    fun TextInputLayout.tapEndIcon() {
        findViewById<View>(com.google.android.material.R.id.text_input_end_icon).tap()
        AppDriver.idle()
    }

    /** Opens a drop-down field and taps its entry at this position. */
    fun AutoCompleteTextView.pick(position: Int) {
        performClick()
        AppDriver.idle()
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position)
        AppDriver.idle()
    }

    /** The next link the app handed to another app (a browser, a mail or phone app). */
    fun nextOutsideIntent(): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: Intent? = null
        AppDriver.waitFor("a link handed to another app") { intent = app.nextStartedActivity; intent?.action == Intent.ACTION_VIEW }
        return intent!!
    }
}
