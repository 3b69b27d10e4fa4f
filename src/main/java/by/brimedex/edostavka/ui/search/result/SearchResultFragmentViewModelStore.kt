/*
 * Returns the lazily resolved owner's ViewModelStore, so view models are scoped to that owner.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SearchResultFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
