/*
 * Callback contract through which the basket button reports changed step counts with a progress
 * callback, clicks that change nothing, and similar-product requests.
 */
package by.brimedex.edostavka.custom_views.add_basket.product_details

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

interface OnValueChangeProductBasketListener {

    fun onValueChange(view: ProductDetailsInBasketButton, oldValue: Int, newValue: Int, addBasketButtonCallback: AddBasketButtonCallback)

    fun onAnimationLoad()

    fun openSimilarProducts()
}
