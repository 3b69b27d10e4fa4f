/*
 * Runs the supplied callback when sure() is called; cancel() does nothing.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

class Confirmation18YearsOldHandler(private val callback: () -> Unit) :  Confirmation18YearsOldCallback {
    override fun sure() {
        callback()
    }

    override fun cancel() {

    }
}
