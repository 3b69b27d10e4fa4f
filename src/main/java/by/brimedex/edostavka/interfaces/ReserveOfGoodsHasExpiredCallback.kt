/*
 * Declares one no-argument callback, returnToBasket, that implementers must define.
 */
package by.brimedex.edostavka.interfaces

interface ReserveOfGoodsHasExpiredCallback {
    fun returnToBasket()
}
