/*
 * Binds a fragment's existing view to FragmentBlueTreeActionBinding; requireView throws if the
 * view is not yet created or already destroyed.
 */
package by.brimedex.edostavka.ui.action.details

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.brimedex.edostavka.databinding.FragmentBlueTreeActionBinding

class BlueTreeActionBindingProvider: (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentBlueTreeActionBinding.bind(fragment.requireView())
    }
}
