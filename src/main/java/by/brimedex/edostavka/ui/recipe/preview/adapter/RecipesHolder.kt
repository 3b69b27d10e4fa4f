/*
 * Binds one recipe block to its item view: the title, the image, a pluralized recipe count and a
 * click on the content area that passes the item to the callback.
 */
package by.brimedex.edostavka.ui.recipe.preview.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemRecipeBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.recipe.RecipeBlockModel

class RecipesHolder(private val binding: ItemRecipeBinding, private val openRecipe: (RecipeBlockModel) -> Unit): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RecipeBlockModel) {
        binding.title.text = item.name
        binding.imageView.loadImage(item.image)
        // recipesCount picks the plural form and also fills the number in the text, so a count of
        // 1 and a count of 5 get different wording.
        binding.recipeCount.text = binding.root.resources.getQuantityString(R.plurals.recipe_size_format, item.recipesCount, item.recipesCount)
        // The listener is set again on each bind, so a recycled holder opens the item it shows
        // now.
        binding.content.setOnClickListener {
            openRecipe(item)
        }
    }

}
