/*
 * Binds one property value to a photo card: it shows the first image, passing null to loadImage
 * when the list is empty, and sets the card background from the status looked up by
 * propertyCondition.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attribute_photo_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemAttributePhotoBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.enums.PropertyConditionStatus
import by.brimedex.edostavka.model.network.product.AttributeModel.PropertyValuesModel

class AttributePhotoHolder(
    private val binding: ItemAttributePhotoBinding,
    private val onClick: (PropertyValuesModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PropertyValuesModel) {
        with(binding) {
            imageView.loadImage(item.images.firstOrNull())
            cardView.setBackgroundResource(PropertyConditionStatus.gePropertyConditionStatus(item.propertyCondition).backgroundForPhotoRes)
            cardView.setOnClickListener {
                // Taps are forwarded only when the condition equals NO_SELECT's id; cards in any
                // other condition ignore clicks.
                if (item.propertyCondition == PropertyConditionStatus.NO_SELECT.id) {
                    onClick.invoke(item)
                }
            }
        }
    }
}
