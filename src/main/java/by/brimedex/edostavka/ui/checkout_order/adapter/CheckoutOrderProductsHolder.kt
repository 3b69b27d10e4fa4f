/*
 * Binds a checkout row that shows an optional banner, a nested product list and a countdown of how
 * long the goods stay reserved. bind first restarts the countdown: the difference between
 * restTimeEnd and currentTime is multiplied by 1000 to give milliseconds. While the timer runs,
 * setTimer rewrites the text each second. When the timer finishes, or when the time has already
 * run out at bind, the row switches to the out-of-reserve look and ShowReserveEndYankee goes to
 * the screen callback. The nested adapter is built once per holder, and its click reads
 * currentItem, so a click reports the delivery time of whichever item was bound last.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderProductsBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.ui.checkout_order.products_adapter.CheckoutOrderProductsAdapter

class CheckoutOrderProductsHolder(
    private val binding: ItemCheckoutOrderProductsBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only on the first bind, when the RecyclerView has no adapter yet. Later binds reuse
     * it, and it must stay in step with the adapter actually attached.
     */
    private lateinit var checkoutOrderProductsAdapter: CheckoutOrderProductsAdapter

    /**
     * Read by the adapter's click lambda at click time rather than captured at creation, so
     * rebinding the holder changes what a click reports.
     */
    private lateinit var currentItem: CheckoutOrderListItem.ProductsItem

    /**
     * Keeps the running timer so that the next bind can cancel it first. Without that, two timers
     * would write to the same views and both would fire the end action.
     */
    var countGiveAwayDownTimer: CountDownTimer? = null

    fun bind(item: CheckoutOrderListItem.ProductsItem) {
        // Example: restTimeEnd 1000 and currentTime 700 give 300 * 1000 = 300000 ms, a five-minute
        // countdown.
        setCountGiveAwayDownTimer((item.restTimeEnd - item.currentTime) * 1000L)

        binding.bannerImage.isVisible = item.imageMobile != null
        binding.bannerImage.loadImage(item.imageMobile)
        binding.bannerImage.setOnClickListener {
            onCheckoutOrderActions.invoke(CheckoutOrderActions.OpenActionGoodsAvailable)
        }
        binding.container.setShapeAppearanceModel(
            if (item.isLast){R.dimen.default_margin_double}else{null},
            if (item.isLast){R.dimen.default_margin_double}else{null},
            null,
            null,
            R.color.white
        )

        // Set before the adapter can exist, so the lateinit is initialized by the time any click
        // lambda reads it.
        currentItem = item
        if (binding.recyclerView.adapter == null) {
            checkoutOrderProductsAdapter =
                CheckoutOrderProductsAdapter {  onCheckoutOrderActions.invoke(CheckoutOrderActions.OpenDetailsProducts(currentItem.deliveryTime)) }
            binding.recyclerView.adapter = checkoutOrderProductsAdapter
        }
        checkoutOrderProductsAdapter.submitList(item.products)
    }

    private fun setCountGiveAwayDownTimer(maxValue: Long) {
        countGiveAwayDownTimer?.cancel()
        // Zero or a negative span means the reservation is already over, so no timer starts and
        // the end state and action apply at once.
        if (maxValue > 0L) {
            countGiveAwayDownTimer =
                object : CountDownTimer(maxValue, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        setTimer(millisUntilFinished)
                        // Hides the icon that the out-of-reserve state shows, in case a recycled
                        // holder still carries that state.
                        binding.reserveProductTimeIcon.visibility = View.GONE
                    }

                    override fun onFinish() {
                        setReserveProductTimeCancel()
                        onCheckoutOrderActions(CheckoutOrderActions.ShowReserveEndYankee)
                    }
                }.also { it.start() }
        } else {
            setReserveProductTimeCancel()
            onCheckoutOrderActions.invoke(CheckoutOrderActions.ShowReserveEndYankee)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimer(diff: Long) {
        val days = (diff / (DateUtils.DAY_IN_MILLIS)).toInt()
        val hours = ((diff - days * DateUtils.DAY_IN_MILLIS) / (DateUtils.HOUR_IN_MILLIS)).toInt()
        val min =
            (diff - days * DateUtils.DAY_IN_MILLIS - hours * DateUtils.HOUR_IN_MILLIS) / (DateUtils.MINUTE_IN_MILLIS)
        val sec =
            (((diff - days * DateUtils.DAY_IN_MILLIS - hours * DateUtils.HOUR_IN_MILLIS)).toInt() - min * DateUtils.MINUTE_IN_MILLIS) / (DateUtils.SECOND_IN_MILLIS)
        binding.reserveProductTime.text =
            String.format(
                binding.root.context.getString(R.string.goods_reserve_format),
                min.toString(),
                if (sec < 10) "0$sec" else "$sec"
            )
        setReserveProductTimeTextColor(
            if (min < 15) {
                R.color.minimum_order_progress_end
            } else {
                R.color.minimum_order_progress_finish_end
            }
        )
    }

    /**
     * Applies the out-of-reserve state: cancel colour, fixed text and visible icon. It is undone
     * only by the next tick hiding the icon and rewriting the text.
     */
    internal fun setReserveProductTimeCancel() {
        setReserveProductTimeTextColor(R.color.cancel_order_stroke_color)
        binding.reserveProductTime.setText(R.string.goods_out_of_reserve)
        binding.reserveProductTimeIcon.visibility = View.VISIBLE
    }

    /**
     * Tints the text and every compound drawable with one resolved colour. SRC_IN keeps each
     * drawable's shape but replaces its colours, and empty drawable slots are skipped by the safe
     * call.
     */
    private fun setReserveProductTimeTextColor(color: Int) {
        binding.reserveProductTime.setTextColor(ContextCompat.getColor(binding.root.context, color))
        binding.reserveProductTime.compoundDrawablesRelative.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(binding.reserveProductTime.context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

}
