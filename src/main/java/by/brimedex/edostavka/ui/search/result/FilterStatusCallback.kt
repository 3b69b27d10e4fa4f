/*
 * Forwards the goods count and filter loading state to the filter bottom sheet.
 */
package by.brimedex.edostavka.ui.search.result

import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment

class FilterStatusCallback(private val bottomSheetFragment: ChooseFilterResultFragment) :
    BottomSheetFilterCallback {
    override fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState) {
        // Updates are dropped while the sheet is not visible, so a hidden sheet does not receive
        // data.
        if (bottomSheetFragment.isVisible) {
            bottomSheetFragment.updateData(goodsCount, filterLoadingState)
        }
    }
}
