/*
 * Shows the checkout screen as one list whose rows are different kinds of CheckoutOrderListItem.
 * getItemViewType maps each row to a layout resource id, onCreateViewHolder inflates that layout
 * into the matching holder, and onBindViewHolder casts the holder back and binds the item. Most
 * holders get the constructor callback, so taps and other row events go back to the owner as
 * CheckoutOrderActions. The owner pushes new contents through updateData. Recycling a products row
 * cancels its countdown timer.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDeliveryBinding
import by.brimedex.edostavka.databinding.ItemCheckoutOrderDiscountProductsBinding
import by.brimedex.edostavka.databinding.ItemCheckoutOrderPaymentBinding
import by.brimedex.edostavka.databinding.ItemCheckoutOrderProductsBinding
import by.brimedex.edostavka.databinding.ItemCheckoutOrderSamplingBinding
import by.brimedex.edostavka.databinding.ItemCheckoutOrderTotalBinding
import by.brimedex.edostavka.model.action.CheckoutOrderActions

class CheckoutOrderAdapter(
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; only updateData changes it, so position-based lookups
     * stay consistent with what was last announced to RecyclerView.
     */
    private val items = mutableListOf<CheckoutOrderListItem>()

    fun updateData(data: List<CheckoutOrderListItem>) {
        // List equality compares size and then each element with equals, so an identical list
        // causes no redraw; any difference replaces the whole list and rebinds every visible row
        // instead of animating single changes.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always a layout id produced by getItemViewType, so each branch here must
        // match one mapping there; a new item kind needs a case in both places and in
        // onBindViewHolder.
        when (viewType) {
            R.layout.item_checkout_order_products -> {
                val binding = ItemCheckoutOrderProductsBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CheckoutOrderProductsHolder(binding, onCheckoutOrderActions)
            }
            R.layout.item_checkout_order_total -> {
                val binding = ItemCheckoutOrderTotalBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CheckoutOrderTotalHolder(binding)
            }
            R.layout.item_checkout_order_delivery -> {
                val binding = ItemCheckoutOrderDeliveryBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CheckoutOrderDeliveryHolder(binding, onCheckoutOrderActions)
            }
            R.layout.item_checkout_order_payment -> {
                val binding = ItemCheckoutOrderPaymentBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CheckoutOrderPaymentHolder(binding, onCheckoutOrderActions)
            }
            // SamplingGoodsItem rows are mapped to this discount-products layout in
            // getItemViewType, and the layout is paired with the sampling-goods holder here.
            R.layout.item_checkout_order_discount_products -> {
                val binding = ItemCheckoutOrderDiscountProductsBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CheckoutOrderSamplingGoodsHolder(binding, onCheckoutOrderActions)
            }
            R.layout.item_checkout_order_sampling -> {
                val binding = ItemCheckoutOrderSamplingBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CheckoutOrderSamplingHolder(binding, onCheckoutOrderActions)
            }
            else -> {
                // Reached only if getItemViewType returns an id with no branch here.
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the holder having been created for this same position's view type; a
        // mismatch between the three when blocks would throw ClassCastException at bind time.
        when (val item = items[position]) {
            is CheckoutOrderListItem.ProductsItem -> {
                (holder as CheckoutOrderProductsHolder).bind(item)
            }
            is CheckoutOrderListItem.TotalItem -> {
                (holder as CheckoutOrderTotalHolder).bind(item)
            }
            is CheckoutOrderListItem.DeliveryItem -> {
                (holder as CheckoutOrderDeliveryHolder).bind(item)
            }
            is CheckoutOrderListItem.PaymentItem -> {
                (holder as CheckoutOrderPaymentHolder).bind(
                    item,
                    { item.isPromoCodeCheckBoxChecked = it },
                    { item.isCertificateCheckBoxChecked = it })
            }
            is CheckoutOrderListItem.SamplingItem -> {
                (holder as CheckoutOrderSamplingHolder).bind(item)
            }
            is CheckoutOrderListItem.SamplingGoodsItem -> {
                (holder as CheckoutOrderSamplingGoodsHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression with no else branch, so it must cover every subtype of
        // CheckoutOrderListItem for the code to compile.
        return when (items[position]) {
            is CheckoutOrderListItem.ProductsItem -> R.layout.item_checkout_order_products
            is CheckoutOrderListItem.TotalItem -> R.layout.item_checkout_order_total
            is CheckoutOrderListItem.DeliveryItem -> R.layout.item_checkout_order_delivery
            is CheckoutOrderListItem.PaymentItem -> R.layout.item_checkout_order_payment
            is CheckoutOrderListItem.SamplingItem -> R.layout.item_checkout_order_sampling
            is CheckoutOrderListItem.SamplingGoodsItem -> R.layout.item_checkout_order_discount_products
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only products rows own a timer; the safe cast leaves every other holder untouched, and
        // cancelling here stops a timer started for one item before its view is reused for
        // another.
        val holderProduct = holder as? CheckoutOrderProductsHolder
        holderProduct?.countGiveAwayDownTimer?.cancel()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
