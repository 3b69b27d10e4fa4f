/*
 * Fills the basket header row with the delivery price, the sum still needed for free delivery, a
 * progress bar toward the free-delivery sum, and a reservation countdown. bind runs each setter in
 * turn from one HeaderItem. The CountDownTimer is kept in a field and replaced on every bind. When
 * the countdown ends, or there is no time left, the row switches to an out-of-reserve look whose
 * restore button sends BasketActions.RestoreBasket to the callback.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketHeaderBinding
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.action.BasketActions

class BasketHeaderHolder(
    private val binding: ItemBasketHeaderBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * ONE_SECOND, ONE_MINUTE, ONE_HOUR and ONE_DAYS are lengths in milliseconds, while
     * FIFTEEN_MINUTE is a count of minutes compared against the computed minutes.
     */
    companion object {
        private const val ONE_HUNDRED = 100.0
        const val TEN_VALUE = 10
        const val ONE_SECOND_IN_MILLISECONDS = 1_000L
        const val ONE_SECOND = 1_000
        const val ONE_MINUTE = 60_000
        const val FIFTEEN_MINUTE = 15
        const val ONE_HOUR = 3_600_000
        const val ONE_DAYS = 86_400_000
    }

    /**
     * Kept across bind calls so that a rebind can cancel the countdown it started before.
     */
    var countGiveAwayDownTimer: CountDownTimer? = null

    fun bind(item: BasketListItem.HeaderItem) {

        setPriceDelivery(item.deliverySum)
        setNeedSumForFreeDelivery(item.needSum)

        setMinimumPriceForRoundProgressBar(item.freeDeliverySumm, item.needSum)
        // The time difference is treated as seconds and scaled to milliseconds. For example,
        // restTimeEnd 1000 and currentTime 400 give 600 × 1000 = 600000 ms, a ten-minute
        // countdown.
        setCountGiveAwayDownTimer(ONE_SECOND_IN_MILLISECONDS * (item.restTimeEnd - item.currentTime))

        binding.updateReserveButton.setOnClickListener {
            onBasketActions(BasketActions.RestoreBasket)
        }
    }

    private fun setPriceDelivery(deliverySum: Double) {
        val price = binding.root.context.getString(
            R.string.delivery_format,
            if (deliverySum.isEmpty()) {
                binding.root.context.getString(R.string.free)
            } else {
                binding.root.context.getString(R.string.price_format).format(deliverySum)
            }
        )

        // Only the first occurrence of the free text inside the formatted string is coloured, and
        // only when deliverySum counts as empty.
        val priceDeliveryText = SpannableStringBuilder(price).apply {
            if (deliverySum.isEmpty()) {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.minimum_order_progress_finish_end
                        )
                    ),
                    price.indexOf(binding.root.context.getString(R.string.free)),
                    price.indexOf(binding.root.context.getString(R.string.free)) + binding.root.context.getString(
                        R.string.free
                    ).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.priceDelivery.text = priceDeliveryText
    }

    private fun setNeedSumForFreeDelivery(needSum: Double) {
        // The text is set even while hidden, so the view always holds the formatted needSum.
        binding.needSumForFreeDelivery.isVisible = needSum.isNotEmpty()
        binding.needSumForFreeDelivery.text = binding.root.context.getString(
            R.string.need_sum_for_delivery_free_format,
            needSum
        )
    }

    private fun setMinimumPriceForRoundProgressBar(freeDeliverySumm: Double, needSum: Double) {
        var value = ONE_HUNDRED

        if (freeDeliverySumm.isNotEmpty() && needSum.isNotEmpty()) {
            // The bar shows how much of the free-delivery sum is already covered. With
            // freeDeliverySumm 50 and needSum 20, the value is 100 - 40 = 60. If either sum counts
            // as empty, value stays 100 and the finished colours are used.
            value = ONE_HUNDRED - (needSum / freeDeliverySumm * ONE_HUNDRED)
        }
        if (value >= ONE_HUNDRED) {
            setRoundCornerProgressBarFinished()
        } else {
            binding.roundCornerProgressBar.progress = value.toFloat()
            setRoundCornerProgressBar(R.color.minimum_order_progress_end, R.color.minimum_order_progress_end)
        }
    }

    private fun setRoundCornerProgressBarFinished() {
        setRoundCornerProgressBar(
            R.color.minimum_order_progress_finish_end,
            R.color.minimum_order_progress_finish_end
        )
        binding.roundCornerProgressBar.progress = ONE_HUNDRED.toFloat()
    }

    private fun setRoundCornerProgressBar(start: Int, end: Int) {
        binding.roundCornerProgressBar.setProgressColors(
            intArrayOf(
                ContextCompat.getColor(
                    binding.root.context,
                    start
                ), ContextCompat.getColor(binding.root.context, end)
            )
        )
    }

    private fun setCountGiveAwayDownTimer(milliseconds: Long) {
        // Cancelling first stops a timer from an earlier bind from still writing into this reused
        // holder's views.
        countGiveAwayDownTimer?.cancel()

        if (milliseconds > 0) {

            // The timer ticks once per second, and each tick re-hides the restore button and icon
            // that the cancel state shows.
            countGiveAwayDownTimer = object : CountDownTimer(milliseconds, ONE_SECOND_IN_MILLISECONDS) {
                override fun onTick(millisUntilFinished: Long) {
                    setTimer(millisUntilFinished)
                    binding.updateReserveButton.isVisible = false
                    binding.reserveProductTimeIcon.isVisible = false
                }

                override fun onFinish() {
                    setReserveProductTimeCancel()
                }
            }.start()
        } else {
            // A non-positive duration skips the timer and shows the out-of-reserve state at once.
            setReserveProductTimeCancel()
        }
    }

    // Shows the remaining reservation time as minutes and two-digit seconds
    private fun setTimer(millis: Long) {
        var millisValue = millis
        // The value is reduced by days, hours and minutes in turn, and only minutes and seconds
        // reach the text. For example, 3725000 ms leaves 125000 after the hour, giving 2 minutes
        // and 5 seconds, shown as 2 and 05.
        val days: Int = (millisValue / ONE_DAYS).toInt()
        millisValue -= (ONE_DAYS * days)
        val hours: Int = (millisValue / ONE_HOUR).toInt()
        millisValue -= (ONE_HOUR * hours)
        val minutes: Int = (millisValue / ONE_MINUTE).toInt()
        millisValue -= (ONE_MINUTE * minutes)
        val seconds: Int = (millisValue / ONE_SECOND).toInt()

        binding.reserveProductTime.text = binding.root.context.getString(R.string.goods_reserve_format)
            .format(minutes.toString(), if (seconds < TEN_VALUE) "0$seconds" else seconds.toString())

        // Fifteen or more remaining minutes use the finish colour; fewer use the other progress
        // colour.
        setReserveProductTimeTextColor(
            if (minutes >= FIFTEEN_MINUTE) R.color.minimum_order_progress_finish_end
            else R.color.minimum_order_progress_end
        )
    }

    /**
     * This is the state reached from onFinish or a non-positive duration. Here the restore button
     * and icon become visible.
     */
    private fun setReserveProductTimeCancel() {
        setReserveProductTimeTextColor(R.color.cancel_order_stroke_color)
        binding.reserveProductTime.setText(R.string.goods_out_of_reserve)
        binding.updateReserveButton.isVisible = true
        binding.reserveProductTimeIcon.isVisible = true
    }

    private fun setReserveProductTimeTextColor(id: Int) {
        binding.reserveProductTime.setTextColor(
            ContextCompat.getColor(binding.root.context, id)
        )

        // SRC_IN tints each compound drawable with the same colour as the text, and the safe call
        // skips sides that have no drawable.
        binding.reserveProductTime.compoundDrawablesRelative.forEach { drawable ->
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(binding.reserveProductTime.context, id),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
