/*
 * Adapts the age-confirmation interface to a plain lambda: sure runs the supplied callback, and
 * cancel does nothing.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback

class BrandFragmentConfirmationCallback(private val callback: () -> Unit): Confirmation18YearsOldCallback {
    override fun sure() {
        callback.invoke()
    }

    override fun cancel() {

    }
}
