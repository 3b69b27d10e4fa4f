/*
 * Declares one no-argument callback, openProfileScreen, that implementers must provide.
 */
package by.brimedex.edostavka.interfaces

interface TermsDeleteAccountResultCallback {
    fun openProfileScreen()
}
