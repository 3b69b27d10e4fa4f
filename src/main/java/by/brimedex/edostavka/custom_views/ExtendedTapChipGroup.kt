/*
 * Feeds TapModel items to the chip group base. Each chip shows the tap text and starts checked by
 * isSelected, and a tap forwards the item with its index to the callback set here.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet

import by.brimedex.edostavka.model.network.search.TapModel

/**
 * Chips of search taps (related searches), at most maxRow rows; see [ExtendedChipGroupBase].
 */
class ExtendedTapChipGroup : ExtendedChipGroupBase<TapModel> {
    /**
     * Only one callback is kept; setting another replaces it. With none set, a tap only re-checks
     * the chip from isSelected.
     */
    private var onChipClickCallBack: OnTapChipClickCallBack? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun setOnChipClickCallBack(callBack: OnTapChipClickCallBack) {
        onChipClickCallBack = callBack
    }

    override fun chipText(item: TapModel): String = item.tap

    /**
     * The base reads this again on each tap, before calling onChipClick, so the checked state
     * follows the item, not the tap.
     */
    override fun isChipSelected(item: TapModel): Boolean = item.isSelected

    override fun onChipClick(item: TapModel, position: Int) {
        onChipClickCallBack?.onChipClick(item, position)
    }
}
