/*
 * Implements the row-click callbacks of RecyclerTouchListener with empty bodies, so row and
 * independent-view taps do nothing.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.custom_views.RecyclerTouchListener

class TouchRowClickListener: RecyclerTouchListener.OnRowClickListener {
    override fun onIndependentViewClicked(independentViewID: Int, position: Int) {}

    override fun onRowClicked(position: Int) {}
}
