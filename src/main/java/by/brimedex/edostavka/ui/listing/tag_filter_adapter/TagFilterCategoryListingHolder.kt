/*
 * Binds the single-category filter chip. It resolves categoryId against item.items and shows that
 * category's name with dark, deletable styling, or the default category label otherwise. Taps are
 * forwarded as TagActions.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagFilterCategoryListingBinding
import by.brimedex.edostavka.extensions.findByCategoryEntityInList
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem

class TagFilterCategoryListingHolder(
    private val binding: ItemTagFilterCategoryListingBinding,
    private val onProductActions: (TagActions) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TagFilterListItem.CategoryListingItem) {
        // A categoryId of -1L skips the lookup. findByCategoryEntityInList can also give null, and
        // both cases fall back to the R.string.category label with light colours.
        val category = if (item.categoryId == -1L) {
            null
        } else {
            item.items.findByCategoryEntityInList(item.categoryId)
        }
        binding.name.text = category?.name ?: binding.root.context.getString(R.string.category)
        binding.name.setTextColor(ContextCompat.getColor(
            binding.root.context,
            if (category != null) R.color.white else R.color.dark_text_color
        ))
        binding.filterCardView.setCardBackgroundColor(ContextCompat.getColor(
            binding.root.context,
            if (category != null) R.color.dark_text_color else R.color.catalog_background
        ))
        binding.deleteIcon.setOnClickListener {
            onProductActions.invoke(
                TagActions.DeleteTag(
                    TagFilterBannerListItem.ClearCategoryListingId("")
                )
            )
        }
        // The delete icon follows the resolved category, not the raw id, so an id that is set but
        // not found in item.items shows no delete icon.
        binding.deleteIcon.visibility = if (category != null) View.VISIBLE else View.GONE
        // OpenCategoryListing gets the raw categoryId, -1L included.
        binding.filterCardView.setOnClickListener {
            onProductActions.invoke(TagActions.OpenCategoryListing(item.items, item.categoryId))
        }
    }
}
