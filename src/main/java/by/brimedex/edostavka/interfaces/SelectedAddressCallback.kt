/*
 * Declares one no-argument callback, addressSwitching, with no return value.
 */
package by.brimedex.edostavka.interfaces

interface SelectedAddressCallback {
    fun addressSwitching()
}
