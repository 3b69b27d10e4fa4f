/*
 * Binds the categories filter chip, whose look depends only on whether any category ids are
 * selected, and forwards its taps as TagActions.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagFilterCategoryBinding
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem

class TagFilterCategoryHolder(
    private val binding: ItemTagFilterCategoryBinding,
    private val onProductActions: (TagActions) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TagFilterListItem.CategoriesItem) {
        // With a non-empty categoryIds, the chip turns dark with white text and shows the count
        // and the delete icon; for example, three ids show "3". With no ids it stays light and
        // both are hidden, though the count text is still set to "0".
        binding.name.setTextColor(ContextCompat.getColor(
            binding.root.context,
            if (item.categoryIds.isNotEmpty()) R.color.white else R.color.dark_text_color
        ))
        binding.count.text = item.categoryIds.size.toString()
        binding.count.visibility = if (item.categoryIds.isNotEmpty()) View.VISIBLE else View.GONE
        binding.filterCardView.setCardBackgroundColor(ContextCompat.getColor(
            binding.root.context,
            if (item.categoryIds.isNotEmpty()) R.color.dark_text_color else R.color.catalog_background
        ))
        // The clear request carries a new ClearCategories item rather than the current ids.
        binding.deleteIcon.setOnClickListener {
            onProductActions.invoke(
                TagActions.DeleteTag(
                    TagFilterBannerListItem.ClearCategories("")
                )
            )
        }
        binding.deleteIcon.visibility =
            if (item.categoryIds.isEmpty()) View.GONE else View.VISIBLE
        // The card tap passes all category items together with the currently selected ids.
        binding.filterCardView.setOnClickListener {
            onProductActions.invoke(TagActions.OpenCategories(item.items, item.categoryIds))
        }
    }
}
