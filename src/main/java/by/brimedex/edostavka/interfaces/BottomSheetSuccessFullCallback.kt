/*
 * Declares one no-argument callback, success, returning nothing to its caller.
 */
package by.brimedex.edostavka.interfaces

interface BottomSheetSuccessFullCallback {
    fun success()
}
