/*
 * Binds the cooking steps card with a rounded white background and a nested vertical list of steps
 * shown by the holder's own StepAdapter.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsRecipeStepBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.step_adapter.StepAdapter

class DetailsRecipeStepsHolder(
    private val binding: ItemDetailsRecipeStepBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val stepAdapter = StepAdapter()

    fun bind(item: DetailsRecipeListItem.StepsItem) {
        binding.contentView.setShapeAppearanceModel(
            allCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white,
        )
        // These are attached only when no adapter is set yet, so a recycled holder keeps its
        // layout manager and adapter and only has the new steps submitted.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = stepAdapter
        }
        stepAdapter.submitList(item.steps)
    }
}
