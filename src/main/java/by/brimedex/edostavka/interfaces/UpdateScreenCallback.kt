package by.brimedex.edostavka.interfaces

/**
 * Declares one no-argument updateScreen callback, the same shape as UpdateMainScreenCallback.
 */
interface UpdateScreenCallback {
    fun updateScreen()
}
