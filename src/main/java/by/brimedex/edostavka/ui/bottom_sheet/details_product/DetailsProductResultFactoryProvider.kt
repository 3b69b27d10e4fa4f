/*
 * Works out the ViewModelProvider.Factory for a view model as a zero-argument function, checking a
 * lazily resolved store owner before the given fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Prefers the owner's default factory, falling back to the fragment's one.
class DetailsProductResultFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner. If the owner does not implement
     * HasDefaultViewModelProviderFactory, the fragment's default factory is used, so a factory is
     * always returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
