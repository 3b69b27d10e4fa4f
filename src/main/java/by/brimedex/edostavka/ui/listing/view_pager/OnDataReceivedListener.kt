/*
 * Declares a single-method callback that reports a received Boolean value.
 */
package by.brimedex.edostavka.ui.listing.view_pager

fun interface OnDataReceivedListener {
    fun onDataReceived(data: Boolean)
}
