/*
 * Receives swipe option clicks and picks a branch by the clicked view id, either the favorite or
 * the delete button, while other ids match no branch.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.RecyclerTouchListener

class SwipeOptionsListener : RecyclerTouchListener.OnSwipeOptionsClickListener {
    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
        when (viewID) {
            R.id.favoriteProductButton -> {

            }

            R.id.deleteProductButton -> {
            }
        }
    }
}
