/*
 * Returns the ViewModelStore of the lazily resolved owner, initialising that owner on the first
 * call.
 */
package by.brimedex.edostavka.ui.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
