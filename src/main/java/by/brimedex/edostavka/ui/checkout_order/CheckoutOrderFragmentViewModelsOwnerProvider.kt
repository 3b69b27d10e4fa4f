/*
 * Returns the fragment given at construction on every call, exposing it as a () -> Fragment.
 */
package by.brimedex.edostavka.ui.checkout_order

import androidx.fragment.app.Fragment

class CheckoutOrderFragmentViewModelsOwnerProvider (
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
