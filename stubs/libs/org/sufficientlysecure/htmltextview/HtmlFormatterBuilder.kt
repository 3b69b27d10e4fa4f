// Stand-in for html-textview (not served by any reachable registry): what HtmlFormatter.formatHtml
// is given — the HTML, the image getter and the listener for clicks on <a> links.
package org.sufficientlysecure.htmltextview

import android.text.Html

class HtmlFormatterBuilder {
    internal var htmlSource: String? = null
        private set
    internal var imageGetterValue: Html.ImageGetter? = null
        private set
    internal var clickATagListener: OnClickATagListener? = null
        private set

    fun setHtml(html: String?): HtmlFormatterBuilder = apply { htmlSource = html }

    fun setImageGetter(imageGetter: Html.ImageGetter?): HtmlFormatterBuilder =
        apply { imageGetterValue = imageGetter }

    fun setOnClickATagListener(listener: OnClickATagListener?): HtmlFormatterBuilder =
        apply { clickATagListener = listener }
}
