/*
 * Shows categories as a RecyclerView list and keeps its own copy of the data. Each holder it
 * creates receives the click callback.
 */
package by.brimedex.edostavka.ui.catalog.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemCatalogBinding
import by.brimedex.edostavka.model.network.CategoryEntity

class CategoryAdapter(private val openSubCategory: (CategoryEntity) -> Unit) :
    RecyclerView.Adapter<CategoryHolder>() {

    private val items = ArrayList<CategoryEntity>()

    fun updateData(data: List<CategoryEntity>) {
        // If the incoming list has the same contents as the stored copy, no rebind happens.
        // Otherwise the whole list is replaced and redrawn.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(
            ItemCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            openSubCategory
        )
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The category id serves as the stable id, which RecyclerView reads only when stable ids are
     * enabled.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }
}
