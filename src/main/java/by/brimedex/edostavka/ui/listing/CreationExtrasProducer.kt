/*
 * Supplies CreationExtras for a ViewModel lookup: an explicit producer wins, otherwise the owner's
 * default extras, otherwise an empty set.
 */
package by.brimedex.edostavka.ui.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    /**
     * The lazy owner is resolved only when no explicit producer was given.
     */
    override fun invoke() = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
