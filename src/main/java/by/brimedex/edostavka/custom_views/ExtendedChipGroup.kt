/*
 * Feeds TagListingModel items to the chip group base. Each chip shows tagName and starts checked
 * by isSelected, and a tap is passed to the callback set here along with its index.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet

import by.brimedex.edostavka.model.network.listing.TagListingModel

/**
 * Chips of listing tags, at most maxRow rows; see [ExtendedChipGroupBase].
 */
class ExtendedChipGroup : ExtendedChipGroupBase<TagListingModel> {
    /**
     * Null until set; until then a tap only resets the chip's checked state from isSelected.
     */
    private var onChipClickCallBack: OnChipClickCallBack? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun setOnChipClickCallBack(callBack: OnChipClickCallBack) {
        onChipClickCallBack = callBack
    }

    override fun chipText(item: TagListingModel): String = item.tagName

    /**
     * The base reads this again on each tap, before calling onChipClick, so the checked state
     * follows the item rather than the tap.
     */
    override fun isChipSelected(item: TagListingModel): Boolean = item.isSelected

    override fun onChipClick(item: TagListingModel, position: Int) {
        onChipClickCallBack?.onChipClick(item, position)
    }
}
