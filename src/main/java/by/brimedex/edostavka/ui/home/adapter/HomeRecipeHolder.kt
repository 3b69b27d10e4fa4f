/*
 * Binds a recipe block: a title, a "see all" button and a nested list of recipes. Each holder
 * creates one recipe adapter and attaches it on the first bind with a single-row flexbox layout.
 * Every bind then submits the item's recipes to that adapter. Recipe clicks and the button both go
 * out through onHomeAction.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeRecipeBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.recipe_adapter.RecipeHorizontalAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HomeRecipeHolder(
    private val binding: ItemHomeRecipeBinding,
    widthPixels: Int,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val recipeHorizontalAdapter = RecipeHorizontalAdapter(
        onClick = {
            onHomeAction.invoke(HomeActions.OpenRecipe(it))
        },
        widthPixels = widthPixels
    )

    fun bind(item: HomeListItem.RecipeItem) {
        binding.title.text = item.title

        binding.seeAllButton.setOnClickListener {
            onHomeAction.invoke(HomeActions.OpenButtonUrl(item.buttonUrl))
        }

        //init adapter
        binding.recyclerView.apply {
            if (adapter == null) {
                adapter = recipeHorizontalAdapter
                // With ROW and NOWRAP, all recipes stay in one line instead of wrapping onto
                // further rows.
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.NOWRAP
                }
            }
        }
        recipeHorizontalAdapter.submitList(item.recipes)
    }
}
