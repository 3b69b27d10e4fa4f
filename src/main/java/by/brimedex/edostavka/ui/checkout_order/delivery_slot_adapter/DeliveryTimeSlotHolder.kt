/*
 * Binds one delivery time chip. It styles the chip with the app font, equal start and end chip
 * padding and zero text padding, then shows the slot time. A tap reports the chip's slot through
 * the action callback.
 */
package by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDeliveryTimeSlotBinding
import by.brimedex.edostavka.model.action.CheckoutOrderActions

class DeliveryTimeSlotHolder(
    private val binding: ItemDeliveryTimeSlotBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DeliverySlotListItem.TimeItem) {
        // The non-null assertion throws if the font resource cannot be loaded.
        binding.chip.typeface = ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)!!
        binding.chip.setChipStartPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.setChipEndPaddingResource(R.dimen.default_one_and_half_padding)
        binding.chip.textEndPadding = 0f
        binding.chip.textStartPadding = 0f
        binding.chip.setChipBackgroundColorResource(R.color.express_background_text_color)
        binding.chip.text = item.slotTime
        // Setting the listener on every bind replaces the previous one, so a recycled holder
        // reports the slot of the item it currently shows.
        binding.chip.setOnClickListener {
            onCheckoutOrderActions.invoke(
                CheckoutOrderActions.ChooseDeliverySlot(item.availableSlotModel)
            )
        }
    }
}
