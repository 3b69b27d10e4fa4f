package by.brimedex.edostavka.ui.bottom_sheet.details_product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Supplies the store of the lazily resolved owner.
class DetailsProductResultViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The owner is resolved on the first call, not when this provider is built, so it may be
     * created later.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
