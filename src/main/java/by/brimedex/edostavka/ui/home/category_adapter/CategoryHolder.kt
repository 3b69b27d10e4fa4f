/*
 * Fills a category row of a RecyclerView with the category's image and its name from the model.
 */
package by.brimedex.edostavka.ui.home.category_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeCategoryBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.CategoryHomeModel

class CategoryHolder(
    private val binding: ItemHomeCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are set on every bind, so a reused row never keeps the previous category's image
     * or name.
     */
    fun bind(
        item: CategoryHomeModel
    ) {
        with(binding) {

            image.loadImage(item.image)
            name.text = item.name

        }
    }

}
