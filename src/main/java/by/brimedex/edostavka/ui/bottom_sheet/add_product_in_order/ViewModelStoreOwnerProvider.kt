/*
 * Wraps an owner-producing lambda and calls it afresh on every invoke instead of caching the
 * result.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
