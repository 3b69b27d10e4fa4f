/*
 * Binds one category row. The name goes into the title, the image loads through loadImage, and a
 * tap on the container passes that category to the adapter's callback.
 */
package by.brimedex.edostavka.ui.catalog.preview.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemCatalogBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.CategoryEntity

class CategoryHolder(
    private val binding: ItemCatalogBinding,
    private val openSubCategory: (CategoryEntity) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryEntity) {
        binding.title.text = item.name
        binding.imageView.loadImage(item.image)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.container.setOnClickListener {
            openSubCategory.invoke(item)
        }
    }
}
