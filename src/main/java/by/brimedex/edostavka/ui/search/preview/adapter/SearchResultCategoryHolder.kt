/*
 * Binds a search-preview block that lists matching categories in a nested vertical RecyclerView.
 * Each bind gives the container a white background whose two bottom corners are rounded by the
 * default double margin. The item's list is then handed to a lazily created
 * SearchCategoryResultAdapter. That adapter receives the same onSearchAction callback, so taps in
 * the nested list reach the same handler as the rest of the search preview.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemSearchResultCategoriesBinding
import by.brimedex.edostavka.model.action.SearchActions
import by.brimedex.edostavka.ui.search.preview.search_category_result.SearchCategoryResultAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SearchResultCategoryHolder(
    private val binding: ItemSearchResultCategoriesBinding,
    private val onSearchAction: (SearchActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind and kept for the holder's lifetime, so a recycled holder reuses it
     * across rebinds.
     */
    private val searchCategoryResultAdapter: SearchCategoryResultAdapter by lazy {
        SearchCategoryResultAdapter(onSearchAction)
    }

    fun bind(item: SearchListItem.ResultCategoryItem) {
        // Rebuilt on every bind. Only the bottom corners are set, so the top corners stay square.
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder()
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
                        .toFloat()
                )
                .setBottomLeftCorner(
                    CornerFamily.ROUNDED,
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
                        .toFloat()
                )
                .build()
        binding.linearLayout.background = MaterialShapeDrawable(
            shapeAppearanceModel
        ).apply {
            fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        }

        // The null-adapter check limits setup to the first bind of each holder. Without it,
        // addItemDecoration would stack another divider decoration on every rebind.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = searchCategoryResultAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.devider
                    )
                )
            )
        }
        // Runs on every bind after the one-time setup, so a recycled holder shows the current
        // item's categories.
        searchCategoryResultAdapter.submitList(item.items)
    }
}
