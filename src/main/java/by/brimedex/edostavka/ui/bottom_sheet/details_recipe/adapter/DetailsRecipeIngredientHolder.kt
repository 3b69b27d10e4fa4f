/*
 * Binds the ingredients card: on the first bind the nested vertical list gets the holder's own
 * IngredientAdapter, and on every bind the item's ingredients are submitted to it.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsRecipeIngredientBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.ingredient_adapter.IngredientAdapter

class DetailsRecipeIngredientHolder(
    private val binding: ItemDetailsRecipeIngredientBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val ingredientAdapter = IngredientAdapter()

    fun bind(item: DetailsRecipeListItem.IngredientsItem) {
        binding.contentView.setShapeAppearanceModel(
            allCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white,
        )
        // Because of the null check, the layout manager and adapter are attached only on a
        // holder's first bind; a recycled holder just has the new list submitted.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = ingredientAdapter
        }
        ingredientAdapter.submitList(item.ingredients)
    }
}
