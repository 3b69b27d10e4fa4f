package by.brimedex.edostavka.account

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.click
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tab
import by.brimedex.edostavka.AppDriver.tap
import by.brimedex.edostavka.AppDriver.type
import by.brimedex.edostavka.AppDriver.waitForText
import by.brimedex.edostavka.AppDriver.waitForTextContaining
import by.brimedex.edostavka.R

/** Steps of the account screens a user takes, shared by the account tests. */

/** From the main screen: the profile tab, its "Войти" button, and the login screen it opens. */
fun Activity.openLogin(): Activity {
    tab(R.id.navigation_profile)
    click("Войти")
    return AppDriver.next()
}

/** On the login screen: signs in with a seed account's phone (as typed after +375) and password. */
fun Activity.signInWithPassword(phone: String = "291234567", password: String = "Password1") {
    click("Войти с паролем")
    type(findViewById<EditText>(R.id.phoneInputEditText), phone)
    type(findViewById<EditText>(R.id.passwordInputEditText), password)
    click("Войти")
}

/** Starts the app, signs a seed account (the first, unless told) in from the profile tab and returns the main
 * screen the login opens, on its profile tab with the user's name shown. */
fun signIn(phone: String = "291234567", password: String = "Password1", name: String = "Анна Иванова"): Activity {
    AppDriver.launch().openLogin().signInWithPassword(phone, password)
    return AppDriver.next().apply { tab(R.id.navigation_profile); waitForText(name) }
}

/** Waits until no loading spinner is shown (a user waits for it before tapping). */
fun Activity.settle() = AppDriver.waitFor("loading to end") { shownViews().none { it is ProgressBar } }

/** Taps the shown view whose text contains this part (or its nearest clickable parent). */
fun Activity.clickContaining(part: String) {
    var view: View = waitForTextContaining(part)
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.tap()
    AppDriver.idle()
}

/** Taps the link inside a text (a ClickableSpan). */
fun Activity.clickLink(text: String) {
    val view: TextView = waitForTextContaining(text)
    (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(view) }
    AppDriver.idle()
}

private fun dialogs(fragments: List<Fragment>): List<DialogFragment> =
    fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager.fragments) }

/** The view with this id on the bottom sheet (or dialog) opened last. */
fun <T : View> Activity.inSheet(id: Int): T {
    var view: T? = null
    AppDriver.waitFor("view ${resources.getResourceEntryName(id)} on the open sheet") {
        view = dialogs((this as FragmentActivity).supportFragmentManager.fragments)
            .lastOrNull { it.dialog?.isShowing == true }?.dialog?.findViewById(id)
        view?.isShown == true
    }
    return view!!
}

/** Taps a view of the open sheet, once it is enabled (a disabled button takes no tap). */
fun Activity.tapInSheet(id: Int) {
    val view = inSheet<View>(id)
    AppDriver.waitFor("${resources.getResourceEntryName(id)} to be enabled") { view.isEnabled }
    view.tap()
    AppDriver.idle()
}

fun Activity.typeInSheet(id: Int, text: String) = type(inSheet(id), text)
