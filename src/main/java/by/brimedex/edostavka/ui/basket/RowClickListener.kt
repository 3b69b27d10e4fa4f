/*
 * Implements the RecyclerTouchListener row-click interface, and its row and inner-view handlers
 * take no action.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.custom_views.RecyclerTouchListener

class RowClickListener : RecyclerTouchListener.OnRowClickListener {
    override fun onIndependentViewClicked(independentViewID: Int, position: Int) {
    }

    override fun onRowClicked(position: Int) {
    }
}
