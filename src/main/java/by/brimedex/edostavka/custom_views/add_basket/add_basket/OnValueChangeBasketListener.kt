/*
 * Hooks a host implements for AddBasketListingButton: unchanged taps, count changes with a
 * callback for the request result, and similar products.
 */
package by.brimedex.edostavka.custom_views.add_basket.add_basket

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

interface OnValueChangeBasketListener {
    fun onAnimationLoad()

    fun onValueChange(
        view: AddBasketListingButton,
        oldValue: Int,
        newValue: Int,
        addBasketButtonCallback: AddBasketButtonCallback
    )

    fun openSimilarProducts()
}
