/*
 * Wraps an owner-producing lambda and calls it anew on each invoke, without caching the result.
 */
package by.brimedex.edostavka.ui.action.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
