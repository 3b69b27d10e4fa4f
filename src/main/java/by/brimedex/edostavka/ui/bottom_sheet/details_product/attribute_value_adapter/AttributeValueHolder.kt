/*
 * Binds one property value to a card: the title comes from propertyValue, the background from the
 * status matching propertyCondition, and a click handler reports the value upward.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attribute_value_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemAttributeValueBinding
import by.brimedex.edostavka.model.enums.PropertyConditionStatus
import by.brimedex.edostavka.model.network.product.AttributeModel

class AttributeValueHolder(
    private val binding: ItemAttributeValueBinding,
    private val onClick: ((AttributeModel.PropertyValuesModel) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: AttributeModel.PropertyValuesModel) {
        binding.title.text = item.propertyValue
        binding.cardView.setBackgroundResource(
            PropertyConditionStatus.gePropertyConditionStatus(
                item.propertyCondition
            ).backgroundForValueRes
        )
        // The listener is replaced on every bind so it captures the current item. A value whose
        // condition equals the SELECT status id is ignored, so tapping it never calls onClick.
        binding.cardView.setOnClickListener {
            if (item.propertyCondition != PropertyConditionStatus.SELECT.id) {
                onClick(item)
            }
        }
    }
}
