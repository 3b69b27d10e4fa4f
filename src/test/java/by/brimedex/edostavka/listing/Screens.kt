package by.brimedex.edostavka.listing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.brimedex.edostavka.AppDriver
import by.brimedex.edostavka.AppDriver.shownViews
import by.brimedex.edostavka.AppDriver.tap

/**
 * What the browsing tests (home, catalog, listing, brands) share: texts as a user reads them (product names carry
 * soft hyphens), the listing page the pager shows, the top window's view by id, lists scrolled to a text.
 */
object Screens {
    fun plain(text: CharSequence?) = text?.toString()?.replace("\u00AD", "")?.trim().orEmpty()

    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    private fun View.texts() = tree().filter { it.isShown }.filterIsInstance<TextView>().map { plain(it.text) }.filter { it.isNotEmpty() }

    /** The listing page the category pager shows (its neighbours are laid out too; no frames are drawn here, so
     * the pager's scroll to a page does not run: the page is the current item's fragment). */
    fun Activity.page(): View {
        val pager = shownViews().filterIsInstance<ViewPager>().last()
        return ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as Fragment).requireView()
    }

    fun Activity.pageTexts(): List<String> = runCatching { page().texts() }.getOrDefault(emptyList())

    fun Activity.waitForPage(vararg parts: String) =
        AppDriver.waitFor("page showing ${parts.toList()}") { pageTexts().let { t -> parts.all { p -> t.any { it.contains(p) } } } }

    /** Products on the current page, in list order. */
    fun Activity.pageProducts(): List<String> =
        page().tree().filterIsInstance<RecyclerView>().first { it.id == by.brimedex.edostavka.R.id.recyclerView }.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.sortedWith(compareBy({ it.top }, { it.left }))
                .mapNotNull { (it.findViewById<TextView>(by.brimedex.edostavka.R.id.name))?.let { n -> plain(n.text) } }
        }

    private fun click(view: View) {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.tap()
        AppDriver.idle()
    }

    fun Activity.clickInPage(text: String) {
        var found: TextView? = null
        AppDriver.waitFor("\"$text\" on the page") { found = runCatching { page() }.getOrNull()?.tree()?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && plain(it.text) == text }; found != null }
        click(found!!)
    }

    /** Clicks the shown text, read without soft hyphens, in the top-most window that has it. */
    fun Activity.clickPlain(text: String) {
        AppDriver.waitFor("\"$text\"") { shownViews().any { it is TextView && plain(it.text) == text } }
        click(shownViews().last { it is TextView && plain(it.text) == text })
    }

    /** The view with this id in the top-most window (a sheet over the screen). */
    fun Activity.top(id: Int): View {
        AppDriver.waitFor("view ${resources.getResourceEntryName(id)}") { shownViews().any { it.id == id } }
        return shownViews().last { it.id == id }
    }

    /** Scrolls the list until a row shows this text, and returns that text's view. */
    fun Activity.scrollTo(list: RecyclerView, text: String): TextView {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            AppDriver.idle()
            shownViews().firstOrNull { it is TextView && plain(it.text) == text }?.let { return it as TextView }
        }
        throw AssertionError("no row shows \"$text\"; on screen: ${AppDriver.texts(this)}")
    }
}
