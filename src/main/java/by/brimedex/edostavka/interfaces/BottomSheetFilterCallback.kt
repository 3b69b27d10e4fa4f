/*
 * Declares one callback receiving a goods count and a FilterLoadingState value.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.enums.FilterLoadingState

interface BottomSheetFilterCallback {
    fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState)
}
