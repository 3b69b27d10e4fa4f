/*
 * Binds one payment option to its row: the check image shows selection, the logo shows only when
 * an image exists, and the delete button calls deleteCard.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments.adapter

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPreorderPaymentBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.selectedItem
import by.brimedex.edostavka.model.network.PaymentModel

class PreorderPaymentsHolder(
    val binding: ItemPreorderPaymentBinding,
    private val deleteCard: (PaymentModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PaymentModel) {
        binding.checkBoxImage.selectedItem(item.isSelected)
        binding.name.text = item.name
        binding.image.isVisible = item.image != null
        binding.image.loadImage(item.image)
        // Only deletable options that are not selected show the button; INVISIBLE keeps its space,
        // so rows keep the same layout.
        if (item.isDelete && !item.isSelected) {
            binding.deleteButton.visibility = View.VISIBLE
        } else binding.deleteButton.visibility = View.INVISIBLE
        // The listener is set again on each bind, so a recycled row deletes the option it now
        // shows.
        binding.deleteButton.setOnClickListener {
            deleteCard(item)
        }
    }
}
