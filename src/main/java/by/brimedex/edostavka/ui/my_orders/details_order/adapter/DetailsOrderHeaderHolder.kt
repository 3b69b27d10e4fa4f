/*
 * Binds the header row of an order's details list: status title and text, tracking view, payment
 * status card, item count, total price, action buttons and a collapsible list of order details.
 * bind is the only entry point and runs the private helpers on each call. Button clicks become
 * DetailsOrderActions values passed to the constructor callback. Expanding or collapsing is
 * reported through changeExpand, while the holder itself shows or hides the details list and turns
 * the chevron.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsOrderHeaderBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.DetailsOrderActions
import by.brimedex.edostavka.model.enums.OrderGroupEditAbilityType
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter.DetailsOrderInformationAdapter
import by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter.DetailsOrderInformationListItem

class DetailsOrderHeaderHolder(
    private val binding: ItemDetailsOrderHeaderBinding,
    private val onClickDetailsOrderActions: (DetailsOrderActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every bind, so a recycled holder keeps the same inner
     * adapter and only gets a new list.
     */
    private val detailsOrderInformationAdapter = DetailsOrderInformationAdapter()

    fun bind(item: DetailsOrderListItem.HeaderItem, changeExpand: (Boolean) -> Unit) = with(binding) {
        downloadReceiptButton.isVisible = item.orderStatus == OrderStatus.DELIVERED
        paymentHistoryButton.isVisible = item.moneyTransactionsHistory.isNotEmpty()
        scrollView.isHorizontalScrollBarEnabled = false

        setShapes()
        setDescriptions(item.detailsOrderInformationItems)
        setOrderStatus(item.orderStatus, item.timeDeliveryStart, item.timeDeliveryStop)
        // Only the first paymentRequiredInfo entry counts; if the list is empty or its URL is
        // null, the tap does nothing.
        repeatPayment.setOnClickListener { item.paymentInformation.paymentRequiredInfo.firstOrNull()?.paymentServiceURL?.let { url -> onClickDetailsOrderActions.invoke(DetailsOrderActions.RepeatPayment(url)) } }

        val onlinePaymentStatusName = item.paymentInformation.onlinePaymentStatusName
        // An empty paymentRequiredInfo list means no payment is required, which hides the repeat
        // payment button.
        val paymentRequired = item.paymentInformation.paymentRequiredInfo.firstOrNull()?.paymentRequired ?: false
        setOnlinePaymentStatus(onlinePaymentStatusName, paymentRequired, item.orderStatus)

        // productSize both picks the plural form and fills the format argument.
        productSize.text = root.resources.getQuantityString(R.plurals.goods_size_format, item.productSize, item.productSize)

        val priceText = binding.root.context.getString(R.string.price_format)
        binding.price.text = String.format(priceText, item.totalPrice)

        moreTableRow.setOnClickListener {
            // The direction comes from item.isExpand as of the last bind, so until the row is
            // bound again with the new value, each tap asks for the same change.
            if (item.isExpand) {
                changeExpand(false)
                rotateChevron(false, ANIMATION_ROTATION_DURATION)
            } else {
                changeExpand(true)
                rotateChevron(true, ANIMATION_ROTATION_DURATION)
            }
        }

        binding.cancelOrderButton.isVisible = item.canEdit
        // With GONE the button is hidden; ADD_PRODUCT gets the add_products label and any other
        // visible value gets continue_adding.
        binding.addProductsButton.isVisible = item.orderGroupEditAbility != OrderGroupEditAbilityType.GONE
        binding.estimateOrderButton.isVisible = item.reviewIsAvailable
        binding.addProductsButton.setText(
            when (item.orderGroupEditAbility) {
                OrderGroupEditAbilityType.ADD_PRODUCT -> R.string.add_products
                else -> R.string.continue_adding
            }
        )

        binding.cancelOrderButton.setOnClickListener { onClickDetailsOrderActions.invoke(DetailsOrderActions.CancelOrder(item.listOfProducts)) }
        binding.addProductsButton.setOnClickListener { onClickDetailsOrderActions.invoke(DetailsOrderActions.AddProductsInOrder(item.orderGroupEditAbility)) }
        binding.estimateOrderButton.setOnClickListener { onClickDetailsOrderActions.invoke(DetailsOrderActions.EstimateOrder) }
        binding.repeatOrderButton.setOnClickListener { onClickDetailsOrderActions.invoke(DetailsOrderActions.RepeatOrder) }
        binding.downloadReceiptButton.setOnClickListener { onClickDetailsOrderActions.invoke(DetailsOrderActions.DownloadReceipt) }
        binding.paymentHistoryButton.setOnClickListener { onClickDetailsOrderActions.invoke(DetailsOrderActions.OpenPaymentHistory(item.moneyTransactionsHistory)) }
        // A zero duration puts the chevron and the details list straight into the bound state, so
        // a recycled holder doesn't animate on rebind.
        rotateChevron(item.isExpand, 0)
    }

    private fun setShapes() = with(binding) {
        beforeView.setShapeAppearanceModel(
            topLeftCornerSize = null,
            topRightCornerSize = null,
            bottomLeftCornerSize = R.dimen.default_margin_double,
            bottomRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
        underView.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            bottomLeftCornerSize = null,
            bottomRightCornerSize = null,
            backgroundColorRes = R.color.white
        )
    }

    /**
     * Also shows or hides the details list, so the chevron angle and the list's visibility always
     * change together.
     */
    private fun rotateChevron(isGroupExpanded: Boolean, duration: Long) = with(binding) {
        descriptionRecyclerView.isVisible = isGroupExpanded
        moreImage.animate()
            .rotation(if (isGroupExpanded) 180f else 360f)
            .setDuration(duration)
            .start()
    }

    private fun setOrderStatus(orderStatus: OrderStatus, timeDeliveryStart: Long, timeDeliveryStop: Long) = with(binding) {
        statusOrderTitle.setText(orderStatus.titleRes)
        if (orderStatus == OrderStatus.DELIVERING) {
            // Only DELIVERING fills its description with a delivery window, for example start and
            // stop times of 10:00 and 12:00 give the argument "10:00-12:00".
            statusOrderDescription.text = root.context.getString(orderStatus.descriptionRes, "${timeDeliveryStart.getDateStringFormat("HH:mm")}-${timeDeliveryStop.getDateStringFormat("HH:mm")}")
        } else {
            statusOrderDescription.setText(orderStatus.descriptionRes)
        }
        trackingOrderView.setStatus(orderStatus)
    }

    private fun setDescriptions(properties: List<DetailsOrderInformationListItem>) = with(binding) {
        // The layout manager and adapter are attached only on the first bind of this holder's
        // view, and each later bind only submits a new list.
        if (descriptionRecyclerView.adapter == null) {
            descriptionRecyclerView.layoutManager = LinearLayoutManager(root.context)
            descriptionRecyclerView.adapter = detailsOrderInformationAdapter
        }
        detailsOrderInformationAdapter.submitList(properties)
    }


    private fun setOnlinePaymentStatus(onlinePaymentStatusName: String, paymentRequired: Boolean, orderStatus: OrderStatus) = with(binding) {
        // A blank status name hides the whole payment status container, but the text and colors
        // below are still set.
        paymentStatusContainer.isVisible = onlinePaymentStatusName.isNotBlank()
        binding.onlinePaymentStatusName.text = onlinePaymentStatusName
        binding.repeatPayment.isVisible = paymentRequired

        // These when blocks are expressions over OrderStatus with no else branch, so a new status
        // value has to be added to each of them before the code compiles.
        val cardBackgroundColorRes = when (orderStatus) {
            OrderStatus.CONFIRMED,
            OrderStatus.PACKED,
            OrderStatus.DELIVERING,
            OrderStatus.DELIVERED -> R.color.selected_tracked_order_background

            OrderStatus.CANCEL -> R.color.cancel_order_background
            OrderStatus.AWAIT_PAYMENT -> R.color.payment_status_await_payment_card_background_color
        }
        val cardBackgroundColor = ContextCompat.getColor(root.context, cardBackgroundColorRes)
        paymentStatusCardView.setCardBackgroundColor(cardBackgroundColor)

        val textColorRes = when (orderStatus) {
            OrderStatus.CONFIRMED,
            OrderStatus.PACKED,
            OrderStatus.DELIVERING,
            OrderStatus.DELIVERED -> R.color.selected_tracked_order_stroke_color

            OrderStatus.CANCEL -> R.color.cancel_order_stroke_color
            OrderStatus.AWAIT_PAYMENT -> R.color.order_status_await_text_color
        }
        val textColor = ContextCompat.getColor(root.context, textColorRes)
        binding.onlinePaymentStatusName.setTextColor(textColor)

        // The icon tint uses the same color mapping as the status text.
        val iconColorRes = when (orderStatus) {
            OrderStatus.CONFIRMED,
            OrderStatus.PACKED,
            OrderStatus.DELIVERING,
            OrderStatus.DELIVERED -> R.color.selected_tracked_order_stroke_color

            OrderStatus.CANCEL -> R.color.cancel_order_stroke_color
            OrderStatus.AWAIT_PAYMENT -> R.color.order_status_await_text_color
        }
        val iconColor = ContextCompat.getColor(root.context, iconColorRes)
        cardIcon.setColorFilter(iconColor)
    }

    companion object {
        /**
         * In milliseconds, used for chevron turns started by a tap.
         */
        private const val ANIMATION_ROTATION_DURATION = 500L
    }
}
