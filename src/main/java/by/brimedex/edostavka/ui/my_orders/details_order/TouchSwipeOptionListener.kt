/*
 * Receives swipe-option taps from RecyclerTouchListener and branches on the tapped view's ID; IDs
 * other than favoriteProductButton take no action.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.RecyclerTouchListener

class TouchSwipeOptionListener: RecyclerTouchListener.OnSwipeOptionsClickListener {
    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
        when(viewID) {
            R.id.favoriteProductButton -> {

            }
        }
    }
}
