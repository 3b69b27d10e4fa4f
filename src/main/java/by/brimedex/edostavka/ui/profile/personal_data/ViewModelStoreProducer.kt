/*
 * Supplies the ViewModelStore of the lazily resolved owner, creating that owner on the first call.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
