/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory if it offers one,
 * otherwise the fragment's own default factory.
 */
package by.brimedex.edostavka.ui.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerDelegate.value here resolves the owner on the first call.
     */
    override fun invoke() = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }

}
