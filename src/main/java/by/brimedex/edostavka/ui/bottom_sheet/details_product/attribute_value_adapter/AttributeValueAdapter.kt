/*
 * Adapts a list of attribute property values into clickable cells. onCreateViewHolder inflates
 * ItemAttributeValueBinding and gives every AttributeValueHolder the same onClick.
 * onBindViewHolder fills the holder from getItem, and lists passed to submitList are diffed by the
 * comparator below.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attribute_value_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemAttributeValueBinding
import by.brimedex.edostavka.model.network.product.AttributeModel

class AttributeValueAdapter(
    private val onClick: ((AttributeModel.PropertyValuesModel) -> Unit)
) : ListAdapter<AttributeModel.PropertyValuesModel, AttributeValueHolder>(AttributePhotoComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeValueHolder {
        val binding = ItemAttributeValueBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AttributeValueHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: AttributeValueHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Two values count as one item when toProductId matches, so a refreshed list with the same
     * targets shows as in-place changes. areContentsTheSame then uses equals on the whole value,
     * so any changed field triggers a rebind.
     */
    private object AttributePhotoComparator : DiffUtil.ItemCallback<AttributeModel.PropertyValuesModel>() {
        override fun areItemsTheSame(
            oldItem: AttributeModel.PropertyValuesModel,
            newItem: AttributeModel.PropertyValuesModel
        ): Boolean {
            return oldItem.toProductId == newItem.toProductId
        }

        override fun areContentsTheSame(
            oldItem: AttributeModel.PropertyValuesModel,
            newItem: AttributeModel.PropertyValuesModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
