/*
 * Declares one no-argument callback, updateScreen, whose behaviour implementers define entirely.
 */
package by.brimedex.edostavka.interfaces

interface CertificateOrderCallback {
    fun updateScreen()
}
