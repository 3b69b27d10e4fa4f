/*
 * Holds the customer contact row: bind fills the name, phone and email views from the item.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDetailsOrderInformationPersonalDataBinding

class DetailsOrderInformationPersonalDataHolder(private val binding: ItemDetailsOrderInformationPersonalDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DetailsOrderInformationListItem.PersonalDataItem) {
        binding.email.text = item.email
        // Hides the email when it is empty or whitespace only. Visibility is set on every bind, so
        // a recycled holder does not keep an earlier row's state.
        binding.email.isVisible = item.email.isNotBlank()
        binding.fullName.text = item.fullName
        binding.phone.text = item.phone
    }

}
