/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is first resolved when invoke
 * runs.
 */
package by.brimedex.edostavka.ui.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore

}
