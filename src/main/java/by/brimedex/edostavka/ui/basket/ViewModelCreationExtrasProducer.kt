/*
 * Supplies CreationExtras for view model creation, preferring an explicitly given producer and
 * otherwise using the owner's defaults.
 */
package by.brimedex.edostavka.ui.basket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer was given, and an owner without a default
     * factory yields CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?: run {
        val owner = ownerLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
