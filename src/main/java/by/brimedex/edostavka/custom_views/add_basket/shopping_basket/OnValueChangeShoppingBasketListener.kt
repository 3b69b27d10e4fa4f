/*
 * Declares the callbacks a ShoppingBasketButton uses to report a changed step count, or a tap that
 * left the count unchanged.
 */
package by.brimedex.edostavka.custom_views.add_basket.shopping_basket

import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback

interface OnValueChangeShoppingBasketListener {
    fun onValueChange(
        view: ShoppingBasketButton,
        oldValue: Int,
        newValue: Int,
        addBasketButtonCallback: AddBasketButtonCallback
    )

    fun onAnimationLoad()
}
