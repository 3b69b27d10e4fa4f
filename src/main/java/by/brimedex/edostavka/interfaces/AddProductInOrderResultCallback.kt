/*
 * Declares two no-argument callbacks; implementers provide both, neither returns anything.
 */
package by.brimedex.edostavka.interfaces

interface AddProductInOrderResultCallback {
    fun updateDetailsOrder()
    fun completeEditOrder()
}
