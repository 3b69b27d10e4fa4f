/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is created on the first call
 * and reused afterward.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>): (()->ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
