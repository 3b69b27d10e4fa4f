/*
 * Wraps an owner-producing lambda as a named function class and calls it on each invoke.
 */
package by.brimedex.edostavka.ui.listing

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer.invoke()

}
