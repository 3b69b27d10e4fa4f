/*
 * Adapts a plain lambda to the adult-confirmation interface.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

class AdultConfirmationCallback(private val callback: () -> Unit) : Confirmation18YearsOldCallback {
    /**
     * Runs the lambda only when the user confirms.
     */
    override fun sure() {
        callback.invoke()
    }

    /**
     * Cancel takes no action.
     */
    override fun cancel() {

    }
}
