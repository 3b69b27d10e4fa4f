/*
 * Supplies the fragment's arguments bundle, throwing IllegalStateException when the fragment was
 * given no arguments at all.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment): (()->Bundle) {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
