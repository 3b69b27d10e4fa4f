/*
 * Adapts a plain function to the age confirmation callback: confirming runs it, and cancelling
 * does nothing.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

class DetailsOrderConfirmationCallback(
    private val callback: () -> Unit
): Confirmation18YearsOldCallback {
    override fun sure() {
        callback()
    }

    override fun cancel() {}
}
