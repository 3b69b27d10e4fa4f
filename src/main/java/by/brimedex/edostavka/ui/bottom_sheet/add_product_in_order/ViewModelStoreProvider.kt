/*
 * Returns the view model store of a lazily resolved owner. Kotlin's Lazy resolves that owner only
 * on the first access.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
