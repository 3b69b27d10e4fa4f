/*
 * Shows a list of cards, one per sub-category response, where each card holds its own nested list.
 * The same click callback is handed to every holder, and each holder passes it on to its inner
 * adapter. The list is only ever replaced as a whole through updateData.
 */
package by.brimedex.edostavka.ui.catalog.sub_category.sub_category_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCatalogCategoryBinding
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel
import by.brimedex.edostavka.model.network.SubCategoryResponse

class SubCategoryCatalogAdapter(
    private val openSubCategory: (model: SubCategoryAdapterModel) -> Unit
) : RecyclerView.Adapter<SubCategoryCatalogHolder>() {

    /**
     * Mutable backing list that onBindViewHolder and getItemCount read; it is changed only through
     * updateData.
     */
    val items = emptyList<SubCategoryResponse>().toMutableList()

    fun updateData(data: List<SubCategoryResponse>) {
        // List equality compares element by element, so a list with equal contents causes no
        // redraw; element equality rests on SubCategoryResponse.equals.
        if (items != data) {
            items.clear()
            items.addAll(data)
            // Redraws every row without per-item animations, because the whole list was swapped.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryCatalogHolder {
        val binding = ItemCatalogCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubCategoryCatalogHolder(binding, openSubCategory)
    }

    override fun onBindViewHolder(holder: SubCategoryCatalogHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
