package by.brimedex.edostavka.custom_views

import by.brimedex.edostavka.model.network.search.TapModel

/**
 * Tap on a chip of [ExtendedTapChipGroup]; position is the tap's index in the list given to
 * setChips.
 */
interface OnTapChipClickCallBack {
    fun onChipClick(tapModel: TapModel, position: Int)
}
