/*
 * Builds the recipe details list from a list of DetailsRecipeListItem entries, with one card
 * holder for each kind of item. getItemViewType maps each item subclass to a layout resource id.
 * onCreateViewHolder inflates the binding for that id and builds the matching holder, and
 * onBindViewHolder casts the holder back and hands it the item. The close callback goes to header
 * holders, while the click callback and screen width go to recipients holders; DiffUtil compares
 * submitted lists through DetailsRecipeComparator.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsRecipeHeaderBinding
import by.brimedex.edostavka.databinding.ItemDetailsRecipeIngredientBinding
import by.brimedex.edostavka.databinding.ItemDetailsRecipeRecipientsBinding
import by.brimedex.edostavka.databinding.ItemDetailsRecipeStepBinding
import by.brimedex.edostavka.model.network.home.RecipeModel

/**
 * The adapter never calls widthPixels, onClick or closeDialog itself: closeDialog goes only to
 * header holders, and the other two go only to recipients holders.
 */
class DetailsRecipeAdapter(
    private val widthPixels: Int,
    private val closeDialog: () -> Unit,
    private val onClick: (RecipeModel) -> Unit
) :
    ListAdapter<DetailsRecipeListItem, RecyclerView.ViewHolder>(DetailsRecipeComparator) {
    /**
     * viewType is always a layout id returned by getItemViewType, so a new item kind needs a
     * branch in both methods; any other value throws UnknownError, which is an Error rather than
     * an Exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_details_recipe_header -> {
                val binding = ItemDetailsRecipeHeaderBinding.inflate(inflater, parent, false)
                DetailsRecipeHeaderHolder(binding, closeDialog)
            }

            R.layout.item_details_recipe_ingredient -> {
                val binding = ItemDetailsRecipeIngredientBinding.inflate(inflater, parent, false)
                DetailsRecipeIngredientHolder(binding)
            }

            R.layout.item_details_recipe_step -> {
                val binding = ItemDetailsRecipeStepBinding.inflate(inflater, parent, false)
                DetailsRecipeStepsHolder(binding)
            }

            R.layout.item_details_recipe_recipients -> {
                val binding = ItemDetailsRecipeRecipientsBinding.inflate(inflater, parent, false)
                DetailsRecipeRecipientsHolder(binding, onClick, widthPixels)
            }

            else -> throw UnknownError("Unknown view type $viewType")
        }
    }

    /**
     * RecyclerView only binds a holder created for the view type of that position, so each cast
     * meets the holder built for that subclass in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DetailsRecipeListItem.HeaderItem -> (holder as DetailsRecipeHeaderHolder).bind(item)

            is DetailsRecipeListItem.IngredientsItem -> (holder as DetailsRecipeIngredientHolder).bind(
                item
            )

            is DetailsRecipeListItem.StepsItem -> (holder as DetailsRecipeStepsHolder).bind(item)

            is DetailsRecipeListItem.RecipientItem -> (holder as DetailsRecipeRecipientsHolder).bind(
                item
            )
        }
    }

    /**
     * Layout resource ids serve as view type keys because each one is unique and already names the
     * layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DetailsRecipeListItem.HeaderItem -> R.layout.item_details_recipe_header
            is DetailsRecipeListItem.IngredientsItem -> R.layout.item_details_recipe_ingredient
            is DetailsRecipeListItem.StepsItem -> R.layout.item_details_recipe_step
            is DetailsRecipeListItem.RecipientItem -> R.layout.item_details_recipe_recipients
            else -> throw UnknownError("Unknown item")
        }
    }

    private object DetailsRecipeComparator : DiffUtil.ItemCallback<DetailsRecipeListItem>() {
        override fun areItemsTheSame(
            oldItem: DetailsRecipeListItem,
            newItem: DetailsRecipeListItem
        ): Boolean {
            // Old and new rows are matched by itemId alone, whatever subclass they are.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: DetailsRecipeListItem,
            newItem: DetailsRecipeListItem
        ): Boolean {
            // The item classes are plain classes with no equals override, so == checks identity: a
            // newly built item with an unchanged itemId is reported as changed and is bound again.
            return oldItem == newItem
        }

    }
}
