/*
 * Shows a group of categories as a nested four-column grid inside one row of an outer list. The
 * inner CategoryAdapter is created once per holder and passes each category click to the onClick
 * given by the outer adapter. The inner RecyclerView is set up on the first bind only, and every
 * later bind just submits the new list of items.
 */
package by.brimedex.edostavka.ui.home.category_grid_adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeCategoryGridBinding
import by.brimedex.edostavka.model.network.CategoryGridModel
import by.brimedex.edostavka.model.network.home.CategoryHomeModel
import by.brimedex.edostavka.ui.home.category_adapter.CategoryAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingItemDecoration

class CategoryGridHolder(
    private val binding: ItemHomeCategoryGridBinding,
    private val onClick: (CategoryHomeModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val MAX_COUNT = 4
    }

    private val categoryAdapter = CategoryAdapter {
        onClick.invoke(it)
    }

    fun bind(
        item: CategoryGridModel
    ) {
        with(binding) {

            // Without this null check, a reused holder would add another spacing decoration on
            // each bind, and the gaps between cells would grow each time.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = categoryAdapter
                recyclerView.layoutManager =
                    GridLayoutManager(binding.root.context, MAX_COUNT)

                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        MAX_COUNT,
                        recyclerView.resources.getDimensionPixelSize(R.dimen.default_margin),
                        true
                    )
                )

            }

            categoryAdapter.submitList(item.items)

        }
    }

}
