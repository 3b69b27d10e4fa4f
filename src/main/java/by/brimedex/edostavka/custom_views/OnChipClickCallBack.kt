package by.brimedex.edostavka.custom_views

import by.brimedex.edostavka.model.network.listing.TagListingModel

/**
 * Tap on a tag chip of [ExtendedChipGroup]; position is the tag's index in the list given to
 * setChips.
 */
interface OnChipClickCallBack {
    fun onChipClick(tag: TagListingModel, position: Int)
}
