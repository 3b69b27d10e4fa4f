/*
 * Receives DetailsBasketButton events: old and new step counts with a progress callback, or
 * onAnimationLoad when a tap cannot change the count.
 */
package by.brimedex.edostavka.custom_views.add_basket.details_basket

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

interface OnValueChangeProductDetailsBasketListener {

    fun onValueChange(view: DetailsBasketButton, oldValue: Int, newValue: Int, addBasketButtonCallback: AddBasketButtonCallback)
    fun onAnimationLoad()
}
