/*
 * Picks the ViewModel factory by preferring the lazily resolved owner's default factory.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): (()->ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment's own default factory when the owner does not implement
        // HasDefaultViewModelProviderFactory, so a factory is always returned.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
