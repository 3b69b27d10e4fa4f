/*
 * Binds the listing layout to a fragment's existing root view; requireView throws when no view
 * exists yet.
 */
package by.brimedex.edostavka.ui.listing

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.brimedex.edostavka.databinding.FragmentListingBinding

class ListingBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentListingBinding.bind(fragment.requireView())

}
