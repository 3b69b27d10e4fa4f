/*
 * Binds a string search result row: it shows the prebuilt spannable text and, on click, passes
 * OpenResultStr with the item's model to the adapter's callback.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_result

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSearchResultStrBinding
import by.brimedex.edostavka.model.action.SearchActions

class SearchCategoryResultStrHolder(
    private val binding: ItemSearchResultStrBinding,
    private val onCatalogAction: (SearchActions) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SearchCategoryResultListItem.StrItem) {
        binding.name.setText(item.spannableStringBuilder)
        // Reassigned on every bind, so a recycled row reports its current model.
        binding.root.setOnClickListener {
            onCatalogAction(SearchActions.OpenResultStr(item.strModel))
        }
    }
}
