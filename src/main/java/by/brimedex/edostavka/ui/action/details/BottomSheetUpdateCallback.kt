/*
 * Forwards filter status updates, meaning the matching goods count and a loading state, to the
 * filter result bottom sheet.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment

class BottomSheetUpdateCallback(
    private val bottomSheetModel: ChooseFilterResultFragment,
) : BottomSheetFilterCallback {
    override fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState) {
        // Updates that arrive while the sheet is not visible are dropped rather than stored.
        if (bottomSheetModel.isVisible) bottomSheetModel.updateData(goodsCount, filterLoadingState)
    }
}
