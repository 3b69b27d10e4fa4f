/*
 * Restyles the sort chip whenever the search-trigger state emits. When a sort model is set, the
 * chip gets a dark card, white text and icon, a visible delete icon and the model's name. When
 * none is set, it gets the light card, dark text and icon, a hidden delete icon and the default
 * sort label.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.order.SearchTriggerEditOrderModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTriggerEditOrderCollector(
    private val fragment: AddProductInOrderResultFragment,
) : FlowCollector<SearchTriggerEditOrderModel> {
    override suspend fun emit(value: SearchTriggerEditOrderModel) {
        // Every color resolves through the root view's context, so this needs the binding to be
        // attached when an emission arrives.
        fragment.binding.sortCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                if (value.sortModel != null) R.color.dark_text_color else R.color.catalog_background
            )
        )
        fragment.binding.name.setTextColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                if (value.sortModel != null) R.color.white else R.color.dark_text_color
            )
        )
        fragment.binding.sortIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                fragment.binding.root.context,
                if (value.sortModel != null) R.color.white else R.color.dark_text_color
            )
        )
        fragment.binding.deleteIcon.isVisible = value.sortModel != null
        // Falls back to the localized sort string when no sort model is chosen.
        fragment.binding.name.text = if (value.sortModel != null) {
            value.sortModel!!.name
        } else fragment.getString(R.string.sort)
    }
}
