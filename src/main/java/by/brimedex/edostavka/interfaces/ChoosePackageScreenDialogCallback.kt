/*
 * Declares one click callback carrying an Int value named needPacket.
 */
package by.brimedex.edostavka.interfaces

interface ChoosePackageScreenDialogCallback {
    fun onClick(needPacket: Int)
}
