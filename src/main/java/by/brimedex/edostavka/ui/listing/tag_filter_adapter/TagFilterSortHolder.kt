/*
 * Binds one sort chip in the tag filter list and reports taps through the callback it was given: a
 * card tap sends OpenSort with the offered sorts and the current id, and a delete tap sends
 * DeleteSort. Colors, the name and the delete icon all depend on whether item.sortId matches an
 * entry in item.sorts.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagFilterSortBinding
import by.brimedex.edostavka.model.action.TagActions

class TagFilterSortHolder(
    private val binding: ItemTagFilterSortBinding,
    private val onProductActions: (TagActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagFilterListItem.SortItem) {
        // Listeners are set again on every bind, so a recycled holder reports the item it shows
        // now.
        binding.sortCardView.setOnClickListener {
            onProductActions.invoke(
                TagActions.OpenSort(
                    item.sorts,
                    item.sortId
                )
            )
        }
        binding.deleteIcon.setOnClickListener {
            onProductActions.invoke(TagActions.DeleteSort)
        }
        // A null sortId, or one matching no entry, leaves sort null, and the chip then draws as
        // unselected.
        val sort = if (item.sortId == null) null else item.sorts.firstOrNull { s -> s.id == item.sortId }

        val cardColor = ContextCompat.getColor(
            binding.root.context, if (sort != null) {
                R.color.dark_text_color
            } else {
                R.color.catalog_background
            }
        )
        binding.sortCardView.setCardBackgroundColor(cardColor)
        val iconColor = ContextCompat.getColor(
            binding.root.context, if (sort != null) {
                R.color.white
            } else {
                R.color.dark_text_color
            }
        )
        binding.sortIcon.imageTintList = ColorStateList.valueOf(iconColor)

        // The name needs both a selected sort and isNameShow; the delete icon needs only a
        // selected sort.
        binding.name.isVisible = sort != null && item.isNameShow
        binding.deleteIcon.isVisible = sort != null

        binding.name.text = sort?.name
    }
}
