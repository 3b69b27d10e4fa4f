/*
 * Binds the fragment's existing root view to FragmentBasketBinding, so it must run only while that
 * view exists, since requireView throws otherwise.
 */
package by.brimedex.edostavka.ui.basket

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.brimedex.edostavka.databinding.FragmentBasketBinding

class BasketBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FragmentBasketBinding.bind(fragment.requireView())
}
