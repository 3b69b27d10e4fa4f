/*
 * Creates the search result view binding from a fragment's view.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.brimedex.edostavka.databinding.FragmentSearchResultBinding

class SearchResultBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet, so this must only be called once the
        // view exists.
        return FragmentSearchResultBinding.bind(fragment.requireView())
    }
}
