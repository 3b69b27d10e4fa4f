/*
 * Declares one no-argument callback, close, that implementers must provide.
 */
package by.brimedex.edostavka.interfaces

interface PasswordChangedResultCallback {
    fun close()
}
