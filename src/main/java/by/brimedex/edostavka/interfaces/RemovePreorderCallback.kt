/*
 * Declares two no-argument callbacks, removePreorder and openCheckoutScreen, for implementers.
 */
package by.brimedex.edostavka.interfaces

interface RemovePreorderCallback {
    fun removePreorder()
    fun openCheckoutScreen()
}
