/*
 * Declares a single no-argument callback with no return value for implementers.
 */
package by.brimedex.edostavka.interfaces

interface ChangePersonalDataCallback {
    fun changePersonalData()
}
