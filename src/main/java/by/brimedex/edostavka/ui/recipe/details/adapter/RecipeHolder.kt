/*
 * Fills one vertical recipe list row from a RecipeModel with the horizontal image, the name and
 * the cooking time.
 */
package by.brimedex.edostavka.ui.recipe.details.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemRecipeVerticalBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.RecipeModel

class RecipeHolder(private val binding: ItemRecipeVerticalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RecipeModel) {
        with(binding) {
            imageView.loadImage(item.imageHorizontal)
            name.text = item.name
            // The cooking time is passed as the format argument of the minute_format_without_point
            // string resource.
            time.text =
                root.context.getString(R.string.minute_format_without_point, item.cookingTime)
        }
    }
}
