/*
 * ListAdapter showing CustomPropertyGroupModel items, one ItemCustomPropertyGroupBinding per row,
 * each rendered by EnergyValueProductHolder.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.energy_value_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemCustomPropertyGroupBinding
import by.brimedex.edostavka.model.network.product.CustomPropertyGroupModel

class EnergyValueProductAdapter :
    ListAdapter<CustomPropertyGroupModel, EnergyValueProductHolder>(EnergyValueComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyValueProductHolder {
        // Inflated against the parent without attaching, since RecyclerView adds the row view
        // itself.
        return EnergyValueProductHolder(
            ItemCustomPropertyGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: EnergyValueProductHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object EnergyValueComparator : DiffUtil.ItemCallback<CustomPropertyGroupModel>() {
        override fun areItemsTheSame(
            oldItem: CustomPropertyGroupModel,
            newItem: CustomPropertyGroupModel
        ): Boolean {
            // propertyId is the row identity: a new list that keeps a propertyId keeps that row,
            // and equals then decides whether its values are redrawn.
            return oldItem.propertyId == newItem.propertyId
        }

        override fun areContentsTheSame(
            oldItem: CustomPropertyGroupModel,
            newItem: CustomPropertyGroupModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
