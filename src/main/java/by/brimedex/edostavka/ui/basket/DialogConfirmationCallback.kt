/*
 * Adapts a plain function to the confirmation interface, so confirming runs the function and
 * cancelling runs nothing.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

class DialogConfirmationCallback(
    private val callback: () -> Unit
) : Confirmation18YearsOldCallback {
    override fun sure() {
        callback()
    }

    override fun cancel() {

    }
}
