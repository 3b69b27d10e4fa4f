/*
 * Supplies creation extras for a lazily built view model. An explicit producer wins; otherwise the
 * owner's default extras are used if it offers them; otherwise empty extras are returned.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the lazy owner, and this happens only when no
        // producer is given or the producer returns null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
