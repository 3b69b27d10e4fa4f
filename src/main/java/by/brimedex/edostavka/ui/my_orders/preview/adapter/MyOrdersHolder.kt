/*
 * Renders one order card in the my-orders list: nested lists for short info and product images,
 * the delivery time, a payment status badge, and the repeat-payment and repeat-order buttons.
 * MyOrdersHolder.bind is the entry point. It fills the two nested lists, then lets
 * setOnlinePaymentStatus pick visibility and colors from the parsed OrderStatus. Each click
 * becomes a MyOrdersActions value passed to the callback the holder was built with. Holders are
 * recycled, so nested adapters are attached only on the first bind and later binds just submit new
 * lists.
 */
package by.brimedex.edostavka.ui.my_orders.preview.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemMyOrderBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.MyOrdersActions
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.order.ShortOrderModel
import by.brimedex.edostavka.ui.my_orders.preview.adapter.short_info_adapter.ShortInfoInOrderAdapter
import by.brimedex.edostavka.ui.my_orders.preview.order_image_adapter.OrderImageAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class MyOrdersHolder(
    private val binding: ItemMyOrderBinding,
    private val onMyOrdersActions: (MyOrdersActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are assigned in setImages; the image adapter is created once per holder, while
     * imagesItem is overwritten on every bind.
     */
    private lateinit var orderImageAdapter: OrderImageAdapter
    private lateinit var imagesItem: ShortOrderModel
    /**
     * One instance per holder, reused across every order this holder displays.
     */
    private val shortInfoInOrderAdapter = ShortInfoInOrderAdapter()

    fun bind(item: ShortOrderModel) {
        binding.linearLayout.setShapeAppearanceModel(
            R.dimen.default_margin_double,
            R.color.white
        )

        binding.apply {
            showInfoRecyclerView.apply {
                // A recycled holder already has its adapter and flexbox layout manager, so they
                // are attached only when the view is new. The list is submitted on every bind.
                if (adapter == null) {
                    this.adapter = shortInfoInOrderAdapter
                    val flexBoxLayoutManager = FlexboxLayoutManager(context).apply {
                        this.flexWrap = FlexWrap.WRAP
                        this.flexDirection = FlexDirection.ROW
                        this.justifyContent = JustifyContent.FLEX_START
                    }
                    binding.showInfoRecyclerView.layoutManager = flexBoxLayoutManager
                }
                shortInfoInOrderAdapter.submitList(item.shortInfoList)
            }


            setImages(item)
            date.text = item.timeDeliveryTitle

            // The parsed status drives the payment badge colors, the badge visibility and whether
            // the repeat button shows.
            val orderStatus = OrderStatus.geOrderStatus(item.orderStatus)
            setOnlinePaymentStatus(
                item.onlinePaymentStatusName,
                item.paymentRequiredInfo.firstOrNull()?.paymentRequired ?: false, orderStatus
            )

            // The click does nothing when there is no first paymentRequiredInfo entry or its
            // paymentServiceURL is null.
            repeatPayment.setOnClickListener {
                item.paymentRequiredInfo.firstOrNull()?.paymentServiceURL?.let {
                    onMyOrdersActions(MyOrdersActions.RepeatPayment(item.orderId, it))
                }
            }

            // Repeating an order is offered only for finished orders, whether cancelled or
            // delivered.
            repeatButton.isVisible =
                orderStatus == OrderStatus.CANCEL || orderStatus == OrderStatus.DELIVERED
            repeatButton.setOnClickListener {
                onMyOrdersActions(MyOrdersActions.RepeatOrder(item.orderId))
            }
            linearLayout.setOnClickListener {
                onMyOrdersActions(MyOrdersActions.OpenDetailsOrder(item))
            }
        }
    }


    private fun setImages(item: ShortOrderModel) {
        // The image adapter's click lambda is built once and reads this field when clicked, so it
        // always opens the order bound most recently rather than the one bound when the adapter
        // was made.
        imagesItem = item
        binding.photoRecyclerView.apply {
            if (adapter == null) {
                orderImageAdapter =
                    OrderImageAdapter {
                        onMyOrdersActions(
                            MyOrdersActions.OpenDetailsOrder(imagesItem)
                        )
                    }
                this.adapter = orderImageAdapter
            }
            orderImageAdapter.submitList(item.images)

        }
    }

    private fun setOnlinePaymentStatus(
        onlinePaymentStatusName: String,
        paymentRequired: Boolean,
        orderStatus: OrderStatus
    ) {
        binding.apply {
            // The badge hides for a blank status name and for cancelled orders. A cancelled order
            // therefore never shows its badge, even though a cancel color is still applied below.
            paymentStatusCardViewContainer.isVisible =
                onlinePaymentStatusName.isBlank().not() && orderStatus != OrderStatus.CANCEL
            this.onlinePaymentStatusName.text = onlinePaymentStatusName
            repeatPayment.isVisible = paymentRequired

            paymentStatusCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    when (orderStatus) {
                        OrderStatus.AWAIT_PAYMENT -> {
                            R.color.payment_status_await_payment_card_background_color
                        }

                        OrderStatus.CONFIRMED, OrderStatus.PACKED, OrderStatus.DELIVERING, OrderStatus.DELIVERED -> {
                            R.color.payment_status_confirmed_card_background_color
                        }

                        OrderStatus.CANCEL -> {
                            R.color.cancel_order_background
                        }
                    }
                )
            )

            // Text and icon share one color mapping, while the card background uses its own colors
            // for the same statuses.
            this.onlinePaymentStatusName.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    when (orderStatus) {
                        OrderStatus.AWAIT_PAYMENT -> {
                            R.color.order_status_await_text_color
                        }

                        OrderStatus.CONFIRMED, OrderStatus.PACKED, OrderStatus.DELIVERING, OrderStatus.DELIVERED -> {
                            R.color.selected_tracked_order_stroke_color
                        }

                        OrderStatus.CANCEL -> {
                            R.color.cancel_order_stroke_color
                        }
                    }
                )
            )

            cardIcon.setColorFilter(
                ContextCompat.getColor(
                    root.context,
                    when (orderStatus) {
                        OrderStatus.AWAIT_PAYMENT -> {
                            R.color.order_status_await_text_color
                        }

                        OrderStatus.CONFIRMED, OrderStatus.PACKED, OrderStatus.DELIVERING, OrderStatus.DELIVERED -> {
                            R.color.selected_tracked_order_stroke_color
                        }

                        OrderStatus.CANCEL -> {
                            R.color.cancel_order_stroke_color
                        }
                    }
                )
            )
        }
    }

    companion object {
        const val ONE_SECOND_IN_MILLISECONDS = 1000L
    }
}
