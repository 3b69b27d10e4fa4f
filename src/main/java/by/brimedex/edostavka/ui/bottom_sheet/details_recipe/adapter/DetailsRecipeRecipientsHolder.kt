/*
 * Binds the related recipes row: a nested RecyclerView that shows item.recipes through a
 * RecipeHorizontalAdapter, built with the click callback and screen width passed down from the
 * outer adapter.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemDetailsRecipeRecipientsBinding
import by.brimedex.edostavka.model.network.home.RecipeModel
import by.brimedex.edostavka.ui.home.recipe_adapter.RecipeHorizontalAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class DetailsRecipeRecipientsHolder(
    private val binding: ItemDetailsRecipeRecipientsBinding,
    onClick: (RecipeModel) -> Unit,
    widthPixels: Int
) : RecyclerView.ViewHolder(binding.root) {

    private val recipeHorizontalAdapter = RecipeHorizontalAdapter(onClick, widthPixels)

    fun bind(item: DetailsRecipeListItem.RecipientItem) {
        with(binding) {
            if (recyclerView.adapter == null) {
                recyclerView.adapter = recipeHorizontalAdapter
                // Row direction with NOWRAP keeps every recipe on a single line instead of
                // wrapping onto new rows; this setup runs only on the holder's first bind.
                val manager = FlexboxLayoutManager(binding.root.context)
                manager.apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.NOWRAP
                }
                binding.recyclerView.layoutManager = manager
            }
            recipeHorizontalAdapter.submitList(item.recipes)
        }
    }
}
