/*
 * Calls the given producer on every invoke and returns whichever owner it yields at that moment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
