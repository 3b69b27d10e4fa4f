/*
 * Returns the ViewModelStore of a lazily resolved owner. The Lazy resolves the owner on the first
 * call, and every later call reads the store from that same owner.
 */
package by.brimedex.edostavka.ui.checkout_order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CheckoutOrderFragmentViewModelStoreProvider (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
