/*
 * Returns the fragment's arguments Bundle each time it is invoked. It throws IllegalStateException
 * when the fragment has no arguments set.
 */
package by.brimedex.edostavka.ui.checkout_order

import android.os.Bundle
import androidx.fragment.app.Fragment

class CheckoutOrderFragmentNavArgsProvider (
    private val fragment: Fragment
): () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
