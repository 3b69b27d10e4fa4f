/*
 * Binds one ingredient row of a recycler list: the market ingredient title and the amount with its
 * unit.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.ingredient_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemIngredientBinding
import by.brimedex.edostavka.model.network.recipe.IngredientModel

class IngredientHolder(private val binding: ItemIngredientBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IngredientModel) {
        binding.title.text = item.marketIngredient.ingredientMarketTitle
        // The two values are joined with one space, so amount 200 and unit g show as 200 g.
        binding.value.text = "${item.amount} ${item.unit}"
    }
}
