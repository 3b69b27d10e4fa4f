/*
 * Wraps a producer lambda and returns whatever owner it gives on each call.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
