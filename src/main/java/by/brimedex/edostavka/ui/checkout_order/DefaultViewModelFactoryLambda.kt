/*
 * Chooses the ViewModelProvider.Factory for a ViewModel: the owner's default factory if the owner
 * offers one, otherwise the fragment's own default factory.
 */
package by.brimedex.edostavka.ui.checkout_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner on the first call, which happens before any
        // fallback to the fragment.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                           ?: fragment.defaultViewModelProviderFactory
    }
}
