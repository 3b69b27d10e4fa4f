/*
 * Wraps an owner-producing function as its own function type. It calls the producer anew on each
 * invocation and caches nothing.
 */
package by.brimedex.edostavka.ui.checkout_order

import androidx.lifecycle.ViewModelStoreOwner

class CheckoutOrderFragmentViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
