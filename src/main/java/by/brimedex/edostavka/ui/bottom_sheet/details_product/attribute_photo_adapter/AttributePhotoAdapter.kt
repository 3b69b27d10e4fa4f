/*
 * Shows property values as a list of photo cards, each bound by AttributePhotoHolder, which gets
 * the onClick callback given to this adapter. A single view type is used, so onCreateViewHolder
 * ignores viewType.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attribute_photo_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemAttributePhotoBinding
import by.brimedex.edostavka.model.network.product.AttributeModel.PropertyValuesModel

class AttributePhotoAdapter(
    private val onClick: (PropertyValuesModel) -> Unit,
) : ListAdapter<PropertyValuesModel, AttributePhotoHolder>(AttributePhotoComparator) {

    private object AttributePhotoComparator : DiffUtil.ItemCallback<PropertyValuesModel>() {

        override fun areItemsTheSame(
            oldItem: PropertyValuesModel,
            newItem: PropertyValuesModel,
        ): Boolean {
            // Identity is toProductId alone; a value whose images or condition change but keeps
            // its toProductId is rebound in place rather than replaced.
            return oldItem.toProductId == newItem.toProductId
        }

        override fun areContentsTheSame(
            oldItem: PropertyValuesModel,
            newItem: PropertyValuesModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributePhotoHolder {
        return AttributePhotoHolder(
            ItemAttributePhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onClick = onClick,
        )
    }

    override fun onBindViewHolder(holder: AttributePhotoHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
