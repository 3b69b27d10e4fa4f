/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; the cast throws if the result is
 * null or not an owner.
 */
package by.brimedex.edostavka.ui.brand.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
