/*
 * Binds the fragment's existing view as FragmentPersonalDataBinding and returns it typed as
 * ViewBinding.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.brimedex.edostavka.databinding.FragmentPersonalDataBinding

internal class PersonalDataBindingProvider : (Fragment) -> ViewBinding {
    /**
     * requireView throws when the fragment has no view yet or any more.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentPersonalDataBinding.bind(fragment.requireView())
}
