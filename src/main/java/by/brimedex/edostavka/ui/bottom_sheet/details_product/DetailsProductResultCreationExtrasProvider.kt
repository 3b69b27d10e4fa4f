/*
 * Works out which CreationExtras to use when a view model is created, as a zero-argument function
 * that can be passed wherever a Function0 of extras is expected.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

// Prefers the producer's extras, then the owner's defaults, then empty extras.
class DetailsProductResultCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The lazy owner is read only when no producer is given. An owner without
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
