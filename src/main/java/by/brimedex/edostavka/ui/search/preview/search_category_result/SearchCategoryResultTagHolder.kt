/*
 * Binds a tag result row with the tag name and its category's name, and sends OpenResultTag on
 * click.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_result

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSearchResultTagBinding
import by.brimedex.edostavka.model.action.SearchActions

class SearchCategoryResultTagHolder(
    private val binding: ItemSearchResultTagBinding,
    private val onCatalogAction: (SearchActions) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchCategoryResultListItem.TagItem) {
        binding.name.setText(item.tagModel.tagName)
        binding.categoryName.setText(item.tagModel.category.categoryName)
        // The listener sits on tableRow rather than the root view. It is replaced on each bind, so
        // a recycled row sends the tag it currently shows.
        binding.tableRow.setOnClickListener {
            onCatalogAction(SearchActions.OpenResultTag(item.tagModel))
        }
    }
}
