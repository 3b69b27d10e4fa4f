/*
 * ListAdapter of recipe ingredients: one ItemIngredientBinding per row, rendered by
 * IngredientHolder, with no click callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.ingredient_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemIngredientBinding
import by.brimedex.edostavka.model.network.recipe.IngredientModel

class IngredientAdapter : ListAdapter<IngredientModel, IngredientHolder>(IngredientComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientHolder {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        val binding = ItemIngredientBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IngredientHolder(binding)
    }

    override fun onBindViewHolder(holder: IngredientHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object IngredientComparator : DiffUtil.ItemCallback<IngredientModel>() {
        /**
         * Rows are matched by id; a matched row is rebound only when equals reports a change, so
         * an ingredient that keeps its id but changes other fields is redrawn in place.
         */
        override fun areItemsTheSame(oldItem: IngredientModel, newItem: IngredientModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: IngredientModel, newItem: IngredientModel) =
            oldItem == newItem
    }
}
