/*
 * Fills TextViews with rich text: HTML through the htmltextview formatter or through HtmlCompat,
 * text from Hyphenation, and strike-through set on the paint flags. Each function works only on
 * the given view and keeps no shared state.
 */
package by.brimedex.edostavka.extensions

import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.net.Uri
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import by.brimedex.edostavka.utils.Hyphenation
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import timber.log.Timber

/**
 * Устанавливаем HTML текст
 */
fun TextView.setHtml(html: String?) {
    // Null or empty HTML skips formatting and leaves the old text in place; the view is then
    // hidden below.
    if (!html.isNullOrEmpty()) {
        HtmlFormatterBuilder().apply {
            setHtml(html)
            setImageGetter(HtmlResImageGetter(context))
            // Links with a blank target are ignored. Returning true marks every tag click as handled.
            setOnClickATagListener { widget, spannedText, href ->
                if (!href.isNullOrBlank()) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
                    } catch (e: java.lang.Exception) {
                        Timber.e(e)
                    }
                }
                true
            }
            // LinkMovementMethod is needed for taps on link spans to reach the click listener
            // above.
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlFormatter.formatHtml(this)
        }
    }
    // Visibility follows the input, so setHtml(null) or setHtml("") sets the view to GONE.
    isVisible = !html.isNullOrEmpty()
}

/**
 * Sets HTML text whose links open on tap when isLinkClickable.
 */
fun setHtmlWithLinkTextView(textView: TextView, html: String, isLinkClickable: Boolean) {
    textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // With null, links still render but taps on them do nothing.
    textView.movementMethod = if (isLinkClickable) LinkMovementMethod.getInstance() else null
}

/**
 * Устанавливаем элементы переносов
 */
fun TextView.setHyphenation(hyphenation: String) {
    // Full frequency lets the layout break words across lines as often as it can.
    hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_FULL
    text = Hyphenation().hyphenateWord(hyphenation)
}

/**
 * Зачеркиваем или снимаем зачеркнутый текст
 */
fun TextView.strikeThrough(apply: Boolean = true) {
    if (apply) {
        // OR sets only the strike bit and keeps the other paint flags; anti-aliasing is also
        // turned on here.
        paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
        paint.isAntiAlias = true
    } else {
        // AND with the inverted flag clears only the strike bit, so the other flags survive a
        // toggle.
        paintFlags = paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
    }
}
