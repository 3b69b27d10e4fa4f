/*
 * Binds one catalog group by styling its container and then showing the group's categories in a
 * nested vertical list with dividers. Each holder owns one CategoryAdapter, created on first use
 * and reused across rebinds. When the holder is recycled for another group, only that adapter's
 * data changes.
 */
package by.brimedex.edostavka.ui.catalog.preview.catalog_adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCatalogCategoryBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.ui.catalog.preview.adapter.CategoryAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator

class CatalogHolder(
    private val binding: ItemCatalogCategoryBinding,
    private val openSubCategory: (CategoryEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, so the nested adapter is built once per holder. The category click callback passes
     * straight through to it.
     */
    private val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter(openSubCategory) }

    fun bind(item: CatalogResponse) = with(binding) {
        binding.linearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            null,
            null,
            R.color.white
        )
        // A null adapter marks a holder that has not been set up yet. Doing the setup only then
        // keeps a recycled holder from stacking one more divider decoration on every bind.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = categoryAdapter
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
        // Runs on every bind, so a recycled row always shows the categories of the group it now
        // holds.
        categoryAdapter.updateData(item.categories)
    }
}
