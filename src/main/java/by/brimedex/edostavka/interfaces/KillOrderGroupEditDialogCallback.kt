/*
 * Declares one no-argument callback, openEditOrder, that implementers must supply.
 */
package by.brimedex.edostavka.interfaces

interface KillOrderGroupEditDialogCallback {
    fun openEditOrder()
}
