/*
 * Binds the action filter chip. It shows the chosen action's name with dark, closable styling, or
 * a default label with light styling when nothing matches. Card and close taps are forwarded as
 * TagActions.
 */
package by.brimedex.edostavka.ui.listing.tag_filter_adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagActionBinding
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem

class TagFilterActionHolder(
    private val binding: ItemTagActionBinding,
    private val onProductActions: (TagActions) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TagFilterListItem.ActionItem) {
        // An actionId of -1 means nothing is chosen. An id missing from item.action also yields
        // null, so both cases get the default label, light colours and a hidden close icon.
        val action = if (item.actionId == -1) {
            null
        } else {
            item.action.find { it.id == item.actionId }
        }
        binding.name.text = action?.name ?: binding.root.context.getString(R.string.stock)
        binding.name.setTextColor(ContextCompat.getColor(
            binding.root.context,
            if (action != null) R.color.white else R.color.dark_text_color
        ))
        binding.filterCardView.setCardBackgroundColor(ContextCompat.getColor(
            binding.root.context,
            if (action != null) R.color.dark_text_color else R.color.catalog_background
        ))
        // The delete request wraps a newly built ActionItem and does not carry item.actionId.
        binding.closeTag.setOnClickListener {
            onProductActions.invoke(
                TagActions.DeleteTag(
                    TagFilterBannerListItem.ActionItem("")
                )
            )
        }
        binding.closeTag.visibility = if (action != null) View.VISIBLE else View.GONE
        // The card tap passes the full action list and the raw actionId, including -1 or an id
        // that matched nothing.
        binding.filterCardView.setOnClickListener {
            onProductActions.invoke(TagActions.OpenAction(item.action, item.actionId))
        }
    }
}
