/*
 * Adapts a plain lambda to the age-confirmation callback: confirming runs the lambda, and
 * cancelling does nothing.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

internal class Confirmation18YearsOldCallbackWrapper(
    private val callback: () -> Unit,
) : Confirmation18YearsOldCallback {

    override fun sure() {
        callback.invoke()
    }

    override fun cancel() {

    }
}
