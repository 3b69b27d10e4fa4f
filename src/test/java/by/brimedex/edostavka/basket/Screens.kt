package by.brimedex.edostavka.basket

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout

/** What the buying tests need on top of AppDriver: texts as a user reads them (without soft hyphens), rows, sheets. */

fun String.plain() = replace("\u00AD", "")

fun Activity.plainTexts(): List<String> = AppDriver.texts(this).map { it.plain() }

/** A shown text that reads [name], or starts with it (basket rows add the pack size to the name). */
fun Activity.textOf(name: String): TextView? = shownViews().filterIsInstance<TextView>()
    .firstOrNull { it.text?.toString()?.plain()?.let { t -> t == name || t.startsWith("$name ") } == true }

fun Activity.waitForPlain(text: String, timeoutMs: Long = 15_000) =
    AppDriver.waitFor("\"$text\"", timeoutMs) { plainTexts().any { it == text } }

/** The view [id] in the row (card, list item) that shows [name]. */
fun Activity.inRow(name: String, id: Int): View {
    AppDriver.waitFor("a row with \"$name\"") { textOf(name) != null }
    var v: View = textOf(name)!!
    while (v.findViewById<View>(id) == null) v = v.parent as View
    return v.findViewById(id)
}

/** The first shown view with this id, on the activity or on one of its dialogs and sheets. */
fun Activity.shown(id: Int): View {
    AppDriver.waitFor("view ${resources.getResourceEntryName(id)}") { shownViews().any { it.id == id } }
    return shownViews().first { it.id == id }
}

fun Activity.tap(id: Int) { shown(id).tap(); AppDriver.idle() }

fun Activity.typeInto(id: Int, text: String) = (shown(id) as EditText).run { requestFocus(); setText(text); AppDriver.idle() }

/** Taps the end icon of a text field (apply, clear), as a user finishes an entry. */
fun Activity.tapEndIcon(layoutId: Int) {
    (shown(layoutId) as TextInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).tap()
    AppDriver.idle()
}

/** Closes the sheet or dialog on top, as a tap outside it or the back key does. */
fun FragmentActivity.closeTopSheet() {
    topSheet(supportFragmentManager)!!.dialog!!.cancel()
    AppDriver.idle()
}

val Activity.navView: BottomNavigationView get() = findViewById(R.id.navView)


/** The number on the basket badge of the bottom bar, or null while it is hidden. */
val Activity.basketBadge: Int? get() = navView.getBadge(R.id.navigation_basket)?.takeIf { it.isVisible }?.number

/** The title of the basket tab of the bottom bar (the basket total once it holds goods). */
val Activity.basketTabTitle: String get() = navView.menu.findItem(R.id.navigation_basket).title.toString()

/** Taps the text [name] (or the nearest clickable view around it), as a finger on a card or row does. */
fun Activity.tapText(name: String) {
    AppDriver.waitFor("\"$name\"") { textOf(name) != null }
    var v: View = textOf(name)!!
    while (!v.isClickable) v = v.parent as View
    v.tap()
    AppDriver.idle()
}

/** The view [id] on the dialog or sheet on top. */
fun FragmentActivity.onTopSheet(id: Int): View {
    AppDriver.waitFor("a sheet with ${resources.getResourceEntryName(id)}") { topSheet(supportFragmentManager)?.dialog?.window?.decorView?.findViewById<View>(id) != null }
    return topSheet(supportFragmentManager)!!.dialog!!.window!!.decorView.findViewById(id)
}

private fun topSheet(fm: FragmentManager): DialogFragment? = fm.fragments.reversed().firstNotNullOfOrNull { f ->
    topSheet(f.childFragmentManager) ?: (f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }
}

fun View.plainText(): String = (this as TextView).text.toString().plain()

/** Taps this view, or the nearest clickable view around it. */
fun View.tapUp() {
    var v: View = this
    while (!v.isClickable) v = v.parent as View
    v.tap()
    AppDriver.idle()
}

/** Hands this finished activity's result to the activity that started it for a result, as the system does. */
fun Activity.returnResultTo(parent: Activity) {
    org.robolectric.Shadows.shadowOf(parent).receiveResult(intent, org.robolectric.Shadows.shadowOf(this).resultCode, org.robolectric.Shadows.shadowOf(this).resultIntent)
    AppDriver.idle()
}


fun Activity.shownViewsWithText(id: Int): Boolean = shownViews().any { it.id == id && (it as? TextView)?.text?.isNotBlank() == true }
