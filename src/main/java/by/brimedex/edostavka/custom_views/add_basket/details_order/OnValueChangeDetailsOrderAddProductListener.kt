/*
 * Events the quantity button raises: a debounced or direct count change with a progress callback,
 * a similar-products request, and a tap that left the count unchanged.
 */
package by.brimedex.edostavka.custom_views.add_basket.details_order

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

interface OnValueChangeDetailsOrderAddProductListener {
    fun onValueChange(
        view: DetailsOrderAddProductButton,
        oldValue: Int,
        newValue: Int,
        addBasketButtonCallback: AddBasketButtonCallback
    )

    fun openSimilarProducts()

    fun onAnimationLoad()
}
