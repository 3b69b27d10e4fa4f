/*
 * Forwards filter progress reports, made of the matching goods count and a loading state, to the
 * filter result bottom sheet.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment

class BottomSheetFilterListener(
    private val bottomSheetModel: ChooseFilterResultFragment
) : BottomSheetFilterCallback {
    override fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState) {
        // Updates are dropped while the sheet is not visible, so results arriving after it is
        // hidden never reach it.
        if (bottomSheetModel.isVisible) {
            bottomSheetModel.updateData(goodsCount, filterLoadingState)
        }
    }
}
