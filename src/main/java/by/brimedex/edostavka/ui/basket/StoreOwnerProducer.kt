/*
 * Wraps an owner-producing function and delegates to it on every call, so no owner is cached.
 */
package by.brimedex.edostavka.ui.basket

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
