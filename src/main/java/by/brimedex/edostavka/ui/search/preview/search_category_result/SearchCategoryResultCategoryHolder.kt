/*
 * Binds one category search result: the highlighted name, up to two parent category names, and a
 * click that opens the category.
 */
package by.brimedex.edostavka.ui.search.preview.search_category_result

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemSearchResultCategoryBinding
import by.brimedex.edostavka.model.action.SearchActions

class SearchCategoryResultCategoryHolder(
    private val binding: ItemSearchResultCategoryBinding,
    private val onCatalogAction: (SearchActions) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Used as a list index, so it selects the second parent, not the first.
         */
        private const val FIRST_ELEMENT = 1
    }

    fun bind(item: SearchCategoryResultListItem.CategoryItem) {
        binding.name.setText(item.spannableStringBuilder)
        binding.categoryParentFirstName.setText(
            item.categoryModel.parents.firstOrNull()
        )
        // Each parent label is hidden when parents has no entry at its index. For example, parents
        // ["A"] shows A and hides the second label, and an empty list hides both. Visibility is
        // set on every bind because holders are reused.
        binding.categoryParentFirstName.visibility =
            if (item.categoryModel.parents.firstOrNull() == null) View.GONE else View.VISIBLE
        binding.categoryParentSecondName.setText(
            item.categoryModel.parents.getOrNull(FIRST_ELEMENT)
        )
        binding.categoryParentSecondName.visibility =
            if (item.categoryModel.parents.getOrNull(FIRST_ELEMENT) == null) View.GONE else View.VISIBLE
        // The listener is replaced on each bind, so a recycled row opens the category it currently
        // shows.
        binding.root.setOnClickListener {
            onCatalogAction(SearchActions.OpenResultCategory(item.categoryModel))
        }
    }
}
