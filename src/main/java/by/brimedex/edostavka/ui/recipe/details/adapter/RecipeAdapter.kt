/*
 * Shows recipes in a vertical RecyclerView list. ListAdapter diffs every submitted list with
 * RecipeComparator, matching rows by id and checking them by full equality. The click handler is
 * not handed to the holder; it is attached to the row on each bind.
 */
package by.brimedex.edostavka.ui.recipe.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemRecipeVerticalBinding
import by.brimedex.edostavka.model.network.home.RecipeModel

class RecipeAdapter(
    private val onClick: (RecipeModel) -> Unit
) : ListAdapter<RecipeModel, RecipeHolder>(RecipeComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeHolder {
        val binding = ItemRecipeVerticalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder gets only the binding; the row's click listener is set in onBindViewHolder.
        return RecipeHolder(binding)
    }

    override fun onBindViewHolder(holder: RecipeHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Replaced on every bind, so a recycled row opens the recipe it shows now.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object RecipeComparator : DiffUtil.ItemCallback<RecipeModel>() {
        /**
         * The same id means the same recipe. If any other field differs, areContentsTheSame is
         * false and the row is rebound.
         */
        override fun areItemsTheSame(oldItem: RecipeModel, newItem: RecipeModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RecipeModel, newItem: RecipeModel) =
            oldItem == newItem
    }
}
