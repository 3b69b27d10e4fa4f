/*
 * Supplies CreationExtras for a view model lookup by trying sources in order: the caller's
 * producer, else the owner's default extras, else empty extras.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Строит [CreationExtras] для viewModels(...).
 *
 * Если вызвано `viewModels(extrasProducer = ...)`, то используется переданный extras producer.
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner delegate is read, and so initialized, only when no producer was given; an owner
     * without a default factory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
