/*
 * Shows a list of catalog groups, one row per CatalogResponse, and hands every row the callback
 * that opens a subcategory. CatalogHolder builds each row, and updateData replaces the whole list
 * at once.
 */
package by.brimedex.edostavka.ui.catalog.preview.catalog_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCatalogCategoryBinding
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.model.network.CategoryEntity

class CatalogAdapter(
    private val openSubCategory: (CategoryEntity) -> Unit,
) : RecyclerView.Adapter<CatalogHolder>() {

    private val items: MutableList<CatalogResponse> = mutableListOf()

    /**
     * Replaces the list only when the new one differs by List equality, so an equal list causes no
     * redraw. Any difference rebinds every row, not just the changed ones.
     */
    fun updateData(data: List<CatalogResponse>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CatalogHolder(ItemCatalogCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), openSubCategory)

    override fun onBindViewHolder(holder: CatalogHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
