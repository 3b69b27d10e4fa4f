/*
 * Pushes filter progress into the result bottom sheet. updateStatus forwards the goods count and
 * loading state to ChooseFilterResultFragment only while that fragment is visible, and updates
 * that arrive while it is hidden are dropped.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment

class BrandFragmentFilterStatusCallback(private val bottomSheetModel: ChooseFilterResultFragment): BottomSheetFilterCallback {
    override fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState) {
        if (bottomSheetModel.isVisible)
            bottomSheetModel.updateData(goodsCount, filterLoadingState)
    }
}
