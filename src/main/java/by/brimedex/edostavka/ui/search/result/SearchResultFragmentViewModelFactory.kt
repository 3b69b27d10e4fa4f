/*
 * Picks the ViewModelProvider.Factory for a view model request: the owner's default factory if it
 * offers one, otherwise the fragment's default factory.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SearchResultFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner here, at request time, not when this object is
        // built.
        return ownerDelegate.value
            .let { owner -> owner as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
