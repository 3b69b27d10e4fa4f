/*
 * Chooses the factory used to build the view model. It takes the owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing ownerDelegate.value forces the lazy owner. An owner that is only a
        // ViewModelStoreOwner, without a default factory, falls back to the fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
