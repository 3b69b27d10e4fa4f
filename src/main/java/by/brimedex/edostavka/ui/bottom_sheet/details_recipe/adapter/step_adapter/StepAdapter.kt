/*
 * ListAdapter of recipe steps: one ItemStepBinding per row in a StepHolder, with steps matched by
 * id and rebound when their content or step number changes.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.step_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemStepBinding
import by.brimedex.edostavka.model.network.recipe.StepModel

class StepAdapter : ListAdapter<StepModel, StepHolder>(StepComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder {
        val binding = ItemStepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StepHolder(binding)
    }

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * stepNumber is outside the data class constructor, so it is compared on its own.
     */
    private object StepComparator : DiffUtil.ItemCallback<StepModel>() {
        override fun areItemsTheSame(oldItem: StepModel, newItem: StepModel) =
            oldItem.id == newItem.id

        /**
         * The second check makes a step rebind when its number changes even if equals sees no
         * difference, for example id 7 moving from number 2 to 3.
         */
        override fun areContentsTheSame(oldItem: StepModel, newItem: StepModel) =
            oldItem == newItem && oldItem.stepNumber == newItem.stepNumber
    }
}
