/*
 * Binds the brand screen layout to a fragment's already created view.
 */
package by.brimedex.edostavka.ui.brand.details

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.brimedex.edostavka.databinding.FragmentBrandBinding

class BrandBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the view does not exist yet.
        return FragmentBrandBinding.bind(fragment.requireView())
    }
}
