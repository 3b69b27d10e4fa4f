/*
 * Declares one no-argument callback, removeCard, with no return value.
 */
package by.brimedex.edostavka.interfaces

interface RemoveCardCallback {
    fun removeCard()
}
