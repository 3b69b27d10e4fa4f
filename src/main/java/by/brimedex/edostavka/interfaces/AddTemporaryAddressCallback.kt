/*
 * Declares one no-argument callback with no result, left to implementers.
 */
package by.brimedex.edostavka.interfaces

interface AddTemporaryAddressCallback {
    fun updateAddress()
}
