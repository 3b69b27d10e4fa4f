/*
 * Lets a basket request report progress, failure, or success with the new basket quantity.
 */
package by.brimedex.edostavka.custom_views.add_basket

interface AddBasketButtonCallback {
    fun updateProgress()

    fun unsuccessfully()

    fun successfully(quantityInBasket: Float)
}
