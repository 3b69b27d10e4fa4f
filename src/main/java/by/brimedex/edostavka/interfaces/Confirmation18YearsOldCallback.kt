/*
 * Declares two no-argument callbacks, sure and cancel, both required of implementers.
 */
package by.brimedex.edostavka.interfaces

interface Confirmation18YearsOldCallback {
    fun sure()
    fun cancel()
}
