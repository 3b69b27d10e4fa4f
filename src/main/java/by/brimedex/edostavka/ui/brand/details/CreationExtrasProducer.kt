/*
 * Picks the creation extras for a view model: the explicit producer's result first, then the
 * owner's defaults, otherwise empty extras.
 */
package by.brimedex.edostavka.ui.brand.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a null result both fall through, and only then is the lazy owner
        // resolved.
        return extrasProducer?.invoke() ?:
        when (val owner = ownerDelegate.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
