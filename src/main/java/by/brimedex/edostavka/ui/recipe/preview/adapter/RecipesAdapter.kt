/*
 * Shows recipe blocks in a RecyclerView. updateData replaces the adapter's own list, each new
 * holder gets the click callback given to the adapter, and binding passes the item at a position
 * to its holder.
 */
package by.brimedex.edostavka.ui.recipe.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemRecipeBinding
import by.brimedex.edostavka.model.network.recipe.RecipeBlockModel

class RecipesAdapter(private val openRecipe: (RecipeBlockModel) -> Unit) : RecyclerView.Adapter<RecipesHolder>() {

    private val items = mutableListOf<RecipeBlockModel>()

    fun updateData(data: List<RecipeBlockModel>) {
        // When the contents are equal, the refresh is skipped. Otherwise the elements are copied
        // into the adapter's list, so later changes to the caller's list do not affect it.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipesHolder {
        val binding = ItemRecipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecipesHolder(binding, openRecipe)
    }

    override fun onBindViewHolder(holder: RecipesHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * RecyclerView reads this id only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()
}
