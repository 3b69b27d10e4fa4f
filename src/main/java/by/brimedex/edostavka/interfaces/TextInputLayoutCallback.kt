/*
 * Declares three callbacks; only error takes an argument, a nullable String title.
 */
package by.brimedex.edostavka.interfaces

interface TextInputLayoutCallback {
    fun error(errorTitle: String?)
    fun loading()
    fun success()
}
