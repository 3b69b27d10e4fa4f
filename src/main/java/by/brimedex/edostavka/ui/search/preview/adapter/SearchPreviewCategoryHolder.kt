/*
 * Binds a category block of the search preview list to the ItemCatalogCategoryBinding view. It
 * draws a white card background whose top corners depend on whether the block comes first. It then
 * fills a nested vertical RecyclerView through a CategoryAdapter. A tap on a category reaches the
 * screen's handler as SearchActions.OpenSubCategory, through the onCatalogAction callback given by
 * the owner.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCatalogCategoryBinding
import by.brimedex.edostavka.model.action.SearchActions
import by.brimedex.edostavka.ui.catalog.preview.adapter.CategoryAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SearchPreviewCategoryHolder(
    private val binding: ItemCatalogCategoryBinding,
    internal val onCatalogAction: (SearchActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter is created on first use and kept for the life of the holder. Each rebind
     * therefore reuses it and only swaps its data.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter {
            onCatalogAction(SearchActions.OpenSubCategory(it))
        }
    }

    /**
     * Every corner radius is the R.dimen.default_margin_double size in pixels. The only exception
     * is the two top corners of the first block, which are 0.
     */
    fun bind(item: SearchListItem.PreviewCategoryItem) {
        // The first item has square top corners; the rest are rounded all around
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(
                CornerFamily.ROUNDED,
                if (item.isFirstItem) 0f else binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.default_margin_double
                ).toFloat()
            )
            .setTopRightCorner(
                CornerFamily.ROUNDED,
                if (item.isFirstItem) 0f else binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.default_margin_double
                ).toFloat()
            )
            .setBottomRightCorner(
                CornerFamily.ROUNDED, binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.default_margin_double
                ).toFloat())
            .setBottomLeftCorner(
                CornerFamily.ROUNDED, binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.default_margin_double
                ).toFloat())
            .build()
        // A new MaterialShapeDrawable replaces the background on every bind. This matters because
        // a recycled holder may move between first and non-first positions and must not keep its
        // old corners.
        binding.linearLayout.background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            this.fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        }
        // The adapter, layout manager and divider are set only on the first bind of this holder.
        // Without the check, each rebind of a recycled holder would add one more
        // DividerItemDecorator, and the dividers would stack.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.apply {
                adapter = categoryAdapter
                layoutManager = LinearLayoutManager(binding.root.context)
                addItemDecoration(
                    DividerItemDecorator(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.devider
                        )
                    )
                )
            }
        }
        // Runs on every bind, including the first, so the nested list always shows this row's
        // categories.
        categoryAdapter.updateData(item.items)
    }
}
