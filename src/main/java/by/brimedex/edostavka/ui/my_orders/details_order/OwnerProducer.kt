/*
 * Wraps another owner-producing function and forwards each call straight to it, adding no caching
 * or checks.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: (()->ViewModelStoreOwner)): (()->ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
