/*
 * Renders the delivery block of checkout: the chosen slot's date, time and cost, or a prompt when
 * no slot is chosen, then the recipient, address and courier comment, an express-delivery offer
 * line and a nested list of express slots. bind calls setDeliveryBlock and setExpressTitle first
 * and then fills the remaining views. User actions leave through the shared callback, both from
 * the card click and from the nested DeliveryTimeSlotAdapter. Each bind with a chosen slot also
 * emits a LogShippingInfo action.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDeliveryBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.isSameDay
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.model.network.basket.checkout.AvailableSlotModel
import by.brimedex.edostavka.ui.checkout_order.delivery_slot_adapter.DeliveryTimeSlotAdapter

import java.util.Date

class CheckoutOrderDeliveryHolder(
    private val binding: ItemCheckoutOrderDeliveryBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One nested adapter per holder, kept across binds; it is attached to the RecyclerView lazily
     * in bind and only fed new data after that.
     */
    private val deliveryTimeSlotAdapter =
        DeliveryTimeSlotAdapter(onCheckoutOrderActions)

    fun bind(item: CheckoutOrderListItem.DeliveryItem) {

        setDeliveryBlock(item.currentSlot, item.deliveryCost, item.isExpressSlot)
        setExpressTitle(item.expressDeliveryPrice, item.expressDeliverySlotDate)

        binding.choosePaymentCardView.setOnClickListener {
            // The slot id is null when nothing is chosen yet; the express price and the false flag
            // are forwarded unchanged to whoever handles the action.
            onCheckoutOrderActions.invoke(
                CheckoutOrderActions.OpenAllDeliverySlots(
                    item.currentSlot?.deliverySlotId,
                    item.expressDeliveryPrice,
                    false
                )
            )
        }

        binding.container.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.color.white
        )

        binding.userData.text = item.userData
        binding.address.text = item.fullAddress
        binding.commentCourier.text = item.commentCourier

        // Attaching only once keeps the same adapter instance across rebinds instead of replacing
        // it on each bind.
        if (binding.timeExpressRecyclerView.adapter == null) {
            binding.timeExpressRecyclerView.adapter = deliveryTimeSlotAdapter
        }

        // The express slot list, the express offer line and the divider are shown or hidden
        // together, based only on whether there are any express slots.
        binding.timeExpressRecyclerView.visibility = if (item.expressDeliverySlots.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.deliveryExpressTypeAndPrice.visibility = if (item.expressDeliverySlots.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.deviderSlots.visibility = if (item.expressDeliverySlots.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        deliveryTimeSlotAdapter.updateData(item.expressDeliverySlots)

        // isBlank is true for empty or whitespace-only text; in that case the placeholder replaces
        // the raw comment assigned a few lines above, otherwise the same comment is assigned
        // again.
        if (item.commentCourier.isBlank()) {
            binding.commentCourier.text =
                binding.root.context.getString(R.string.no_comment_for_the_courier)
        } else {
            binding.commentCourier.text = item.commentCourier
        }
    }

    /**
     * expressDeliverySlotDate arrives in seconds, so it is multiplied by 1000 before building a
     * Date; for example 1_700_000_000 becomes 1_700_000_000_000 milliseconds. The same raw seconds
     * value is handed to getDateStringFormat for days other than today.
     */
    private fun setExpressTitle(expressDeliveryPrice: Float, expressDeliverySlotDate: Long) {
        val deliveryPrice =
            binding.root.context.getString(R.string.express_format, expressDeliveryPrice)

        val date = if (Date().isSameDay(Date(expressDeliverySlotDate * 1000))) {
            binding.root.context.getString(R.string.today_title)
        } else {
            expressDeliverySlotDate.getDateStringFormat("dd.MM.yyyy")
        }

        val text =
            binding.root.context.getString(
                R.string.available_today,
                date,
                deliveryPrice
            )

        // The span colours the first occurrence of the formatted price inside the full sentence;
        // if the price starts at index 20 and is 6 characters long, the span covers indices 20 to
        // 26. EXCLUSIVE_EXCLUSIVE means text later inserted at either edge is not coloured.
        val wordToSpan = SpannableStringBuilder(text)

        wordToSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.express_text_color
                )
            ),
            text.indexOf(deliveryPrice),
            text.indexOf(deliveryPrice) + deliveryPrice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.deliveryExpressTypeAndPrice.text = wordToSpan
    }

    /**
     * A null slot means no delivery slot is chosen: the attention icon and choose title appear,
     * and the date, divider, time and cost views are hidden; a non-null slot reverses all six.
     */
    private fun setDeliveryBlock(
        currentSlot: AvailableSlotModel?,
        deliveryCost: Float,
        isExpressSlot: Boolean
    ) {
        binding.attentionIcon.visibility = if (currentSlot == null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.chooseDeliveryTitle.visibility = if (currentSlot == null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.deliveryDate.visibility = if (currentSlot != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.dividerDate.visibility = if (currentSlot != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.deliveryTime.visibility = if (currentSlot != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.deliveryCost.visibility = if (currentSlot != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The cost colour is set even when no slot is chosen, using the express colour only for
        // express slots.
        binding.deliveryCost.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isExpressSlot) R.color.express_text_color else R.color.gray_text_color
            )
        )

        if (currentSlot != null) {
            val currentDeliveryDate = Date()

            // Slot timestamps are in seconds, hence the multiplication by 1000; a slot falling on
            // the current day shows the today label, any other day is formatted as day and short
            // month.
            binding.deliveryDate.text =
                if (currentDeliveryDate.isSameDay(Date(currentSlot.deliveryDate * 1000))) {
                    binding.root.context.getString(R.string.today_title)
                } else {
                    currentSlot.deliveryDate.getDateStringFormat("d MMM")
                }


            // Start and stop are each formatted as hours and minutes, so a slot from 10:00 to
            // 12:00 shows as "10:00 - 12:00".
            binding.deliveryTime.text =
                "${
                    currentSlot.deliveryTimeStart.getDateStringFormat("HH:mm")
                } - ${
                    currentSlot.deliveryTimeStop.getDateStringFormat("HH:mm")
                }"

            binding.deliveryCost.text =
                String.format(binding.root.context.getString(R.string.price_format), deliveryCost)

            // The last argument marks the slot type, "_E" for express and "_S" otherwise. This
            // runs on every bind with a chosen slot, so the action is sent again each time the row
            // is rebound, for example after scrolling back to it.
            val logShippingInfo = CheckoutOrderActions.LogShippingInfo(
                currentSlot.deliveryDate,
                currentSlot.deliveryTimeStart,
                if (isExpressSlot) "_E" else "_S"
            )
            onCheckoutOrderActions.invoke(logShippingInfo)
        }
    }
}
