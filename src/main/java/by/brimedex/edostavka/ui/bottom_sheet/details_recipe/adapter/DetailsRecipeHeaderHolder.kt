/*
 * Binds the top card of the recipe details: title, description, image, cooking time, portion count
 * and a nested list of property groups, plus a close button that calls the callback supplied by
 * the adapter. bind sets every view on each call, so a recycled holder keeps nothing from an
 * earlier item. setEnergyValueProductAdapter attaches the holder's own nested adapter once and
 * then submits the list.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsRecipeHeaderBinding
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.network.product.CustomPropertyGroupModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.energy_value_adapter.EnergyValueProductAdapter

class DetailsRecipeHeaderHolder(
    private val binding: ItemDetailsRecipeHeaderBinding,
    private val closeDialog: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and kept across binds, so the nested list reuses it instead of
     * getting a new adapter on each bind.
     */
    private val energyValueProductAdapter = EnergyValueProductAdapter()

    fun bind(item: DetailsRecipeListItem.HeaderItem) {
        binding.contentView.setShapeAppearanceModel(
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
        binding.name.text = item.title
        binding.description.text = item.description
        binding.imageView.loadImage(item.imageUrl)
        binding.time.text =
            binding.root.context.getString(R.string.minute_format_without_point, item.cookingTime)
        // portions both picks the plural form and fills the format argument: with portions = 4,
        // the quantity string for 4 is chosen and 4 is put into it.
        binding.portion.text = binding.root.resources.getQuantityString(
            R.plurals.portion_size_format, item.portions, item.portions
        )
        binding.portionLayout.isVisible = item.portions.isNotEmpty()
        binding.closeActionButton.setOnClickListener {
            closeDialog()
        }
        setEnergyValueProductAdapter(item.customPropertyGroup)
    }

    private fun setEnergyValueProductAdapter(customPropertyGroup: List<CustomPropertyGroupModel>) {
        with(binding) {
            if (energyValueRecyclerView.adapter == null)
                energyValueRecyclerView.adapter = energyValueProductAdapter
            // An empty group list hides the list and its title, but the empty list is still
            // submitted, so rows from a recipe bound earlier are cleared.
            energyValueRecyclerView.isVisible = customPropertyGroup.isNotEmpty()
            per100GramsTitle.isVisible = customPropertyGroup.isNotEmpty()
            energyValueProductAdapter.submitList(customPropertyGroup)
        }
    }
}
