/*
 * Binds a search-preview row that shows up to two brand names from a BrandsItem and turns a tap on
 * either name into a SearchActions.OpenBrand call through onSearchAction. Brands after the second
 * are not displayed.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemSearchResultBrandsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.SearchActions

class SearchResultBrandHolder(
    private val binding: ItemSearchResultBrandsBinding,
    private val onSearchAction: (SearchActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchListItem.BrandsItem) {
        // The first block in the list gets null for the last two radius arguments, so those
        // corners stay square; later blocks pass the double margin for all four.
        binding.linearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            if (item.isFirstItem) null else R.dimen.default_margin_double,
            if (item.isFirstItem) null else R.dimen.default_margin_double,
            R.color.white
        )

        // With fewer than two brands the second name and its divider are hidden. getOrNull(1) then
        // returns null, so the hidden view gets null text. With zero brands the first name also
        // gets null text but stays visible.
        binding.secondBrandName.isVisible = item.items.size >= TWO_SIZE
        binding.secondBrandNameDivider.isVisible = item.items.size >= TWO_SIZE
        binding.firstBrandName.text = item.items.firstOrNull()?.title
        binding.secondBrandName.text = item.items.getOrNull(SECOND_ELEMENT)?.title

        // The listeners look up the brand when the tap happens rather than holding a captured
        // entry, so a missing entry makes the tap do nothing.
        binding.firstBrandName.setOnClickListener {
            item.items.firstOrNull()?.let {
                onSearchAction(SearchActions.OpenBrand(it))
            }
        }
        binding.secondBrandName.setOnClickListener {
            item.items.getOrNull(SECOND_ELEMENT)?.let {
                onSearchAction(SearchActions.OpenBrand(it))
            }
        }
    }

    companion object {
        private const val SECOND_ELEMENT = 1
        private const val TWO_SIZE = 2
    }
}
