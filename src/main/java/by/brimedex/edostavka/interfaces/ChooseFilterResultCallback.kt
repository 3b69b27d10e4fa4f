/*
 * Declares one callback that passes a FullFilterBottomSheetModel to the implementer, returning
 * nothing.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel

interface ChooseFilterResultCallback {
    fun updateFilter(fullFilterBottomSheetModel: FullFilterBottomSheetModel)
}
