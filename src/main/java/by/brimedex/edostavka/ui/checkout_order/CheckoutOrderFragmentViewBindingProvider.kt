/*
 * Builds the generated checkout binding from the fragment's current root view. requireView throws
 * when the fragment has no view yet or has lost it.
 */
package by.brimedex.edostavka.ui.checkout_order

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.brimedex.edostavka.databinding.FragmentCheckoutOrderBinding

class CheckoutOrderFragmentViewBindingProvider :
    (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentCheckoutOrderBinding.bind(fragment.requireView())
}
