/*
 * Binds one sub-category response into a card that contains a nested vertical list. The nested
 * RecyclerView is set up once per holder, on its first bind. After that, because RecyclerView
 * reuses holders, each bind only hands new items to the same inner adapter. Clicks inside the
 * nested list reach the outer callback through that adapter.
 */
package by.brimedex.edostavka.ui.catalog.sub_category.sub_category_adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCatalogCategoryBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel
import by.brimedex.edostavka.model.network.SubCategoryResponse
import by.brimedex.edostavka.ui.catalog.sub_category.adapter.SubCategoryAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator

class SubCategoryCatalogHolder(
    private val binding: ItemCatalogCategoryBinding,
    private val openSubCategory: (model: SubCategoryAdapterModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, so each holder creates exactly one inner adapter and keeps it across rebinds for
     * different positions.
     */
    private val subCategoryAdapter by lazy {
        SubCategoryAdapter(openSubCategory)
    }

    fun bind(item: SubCategoryResponse) = with(binding) {
        linearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double, R.dimen.default_margin_double, null, null,
            R.color.white
        )
        // A recycled holder already has an adapter, so this block runs only on the first bind;
        // repeating addItemDecoration would stack another divider on every rebind.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = subCategoryAdapter
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.devider
                    )
                )
            )
        }

        // Runs on every bind, including rebinds of a recycled holder, so the nested list always
        // shows the current response's items.
        subCategoryAdapter.submitList(item.items)
    }
}
