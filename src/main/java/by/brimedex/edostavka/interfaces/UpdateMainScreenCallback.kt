/*
 * Declares one no-argument updateScreen callback, the same shape as UpdateScreenCallback.
 */
package by.brimedex.edostavka.interfaces

interface UpdateMainScreenCallback {
    fun updateScreen()
}
