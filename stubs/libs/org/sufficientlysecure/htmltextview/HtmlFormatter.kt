// Stand-in for html-textview (not served by any reachable registry): turns HTML into styled text
// by handing it to the platform's android.text.Html, trims the trailing blank lines that block
// tags leave, and routes <a> clicks to the builder's OnClickATagListener.
package org.sufficientlysecure.htmltextview

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

object HtmlFormatter {

    @JvmStatic
    fun formatHtml(builder: HtmlFormatterBuilder): Spanned {
        val html = builder.htmlSource ?: return SpannableStringBuilder()
        val text = SpannableStringBuilder(
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, builder.imageGetterValue, null)
        )
        var end = text.length
        while (end > 0 && text[end - 1].isWhitespace()) end--
        text.delete(end, text.length)

        val listener = builder.clickATagListener ?: return text
        text.getSpans(0, text.length, URLSpan::class.java).forEach { urlSpan ->
            val start = text.getSpanStart(urlSpan)
            val spanEnd = text.getSpanEnd(urlSpan)
            val flags = text.getSpanFlags(urlSpan)
            val linkText = text.subSequence(start, spanEnd).toString()
            text.removeSpan(urlSpan)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (!listener.onClick(widget, linkText, urlSpan.url)) urlSpan.onClick(widget)
                }
            }, start, spanEnd, flags)
        }
        return text
    }
}
