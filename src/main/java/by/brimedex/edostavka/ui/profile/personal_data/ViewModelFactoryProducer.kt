package by.brimedex.edostavka.ui.profile.personal_data

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Выбирает [ViewModelProvider.Factory] для viewModels(...).
 *
 * Берется factory от владельца, если он предоставляет ее, иначе используется фабрика фрагмента.
 */
internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Null when the owner does not implement HasDefaultViewModelProviderFactory.
        val ownerFactory =
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        // A plain ViewModelStoreOwner still gets a factory here, borrowed from the fragment.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
