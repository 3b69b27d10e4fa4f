/*
 * Adapts a plain lambda to Confirmation18YearsOldCallback: confirming runs the lambda, and
 * cancelling does nothing.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

class Confirmation18YearsOldSureCallback(
    val callback: () -> Unit
) : Confirmation18YearsOldCallback {
    override fun sure() {
        callback.invoke()
    }

    override fun cancel() {
        return
    }
}
