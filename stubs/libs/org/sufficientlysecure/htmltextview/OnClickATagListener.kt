// Stand-in for html-textview (not served by any reachable registry): called when an <a> link of
// formatted HTML is clicked, with the link's text and its href. Returning true means handled;
// false lets the link open as a plain URL.
package org.sufficientlysecure.htmltextview

import android.view.View

fun interface OnClickATagListener {
    fun onClick(widget: View, spannedText: String?, href: String?): Boolean
}
