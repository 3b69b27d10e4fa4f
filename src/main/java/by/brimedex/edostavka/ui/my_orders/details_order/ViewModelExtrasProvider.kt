/*
 * Chooses creation extras for a ViewModel lookup by trying an explicit producer first, then the
 * owner's defaults, then falling back to CreationExtras.Empty.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): (()-> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no producer is given, and contributes extras only
        // if it implements HasDefaultViewModelProviderFactory.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
