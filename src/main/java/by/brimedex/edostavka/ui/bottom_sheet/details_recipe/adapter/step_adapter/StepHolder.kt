/*
 * Binds one recipe step row of a recycler list: a formatted step number, the description text and
 * an optional step image.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.step_adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemStepBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.recipe.StepModel

class StepHolder(private val binding: ItemStepBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: StepModel) {


        binding.stepNumber.text =
            binding.root.context.getString(R.string.step_format, item.stepNumber)
        binding.description.text = item.description

        // A null or blank image hides the view, but loadImage below is still called with the same
        // value.
        binding.imageView.isVisible = !item.image.isNullOrBlank()

        binding.imageView.loadImage(item.image)
    }
}
