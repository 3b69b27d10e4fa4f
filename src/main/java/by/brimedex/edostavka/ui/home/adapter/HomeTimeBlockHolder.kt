/*
 * Binds a time-limited promotion block: it loads the image and title, then counts down to
 * finishPublic and updates the hour, minute and second fields once per second. When the countdown
 * ends, or the end time has already passed at bind time, the countdown layout is hidden and
 * RemoveTimeBlock is sent to onHomeAction. The running timer is kept in a field so that each new
 * bind can cancel the previous one before starting its own.
 */
package by.brimedex.edostavka.ui.home.adapter

import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeTimeBlockBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.action.HomeActions
import java.util.Calendar

class HomeTimeBlockHolder(
    private val binding: ItemHomeTimeBlockBinding,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ONE_SECOND_IN_MILLISECONDS = 1000L
        const val ONE_SECOND = 1000
        const val ONE_MINUTE = ONE_SECOND * 60
        const val ONE_HOUR = ONE_MINUTE * 60
        const val TEN_VALUE = 10
    }

    /**
     * Holds the timer started by the last bind, and is null until the first bind.
     */
    var countGiveAwayDownTimer: CountDownTimer? = null

    fun bind(item: HomeListItem.TimeBlockItem) = with(binding) {
        imageView.loadImage(item.imageMobile)
        title.text = item.title
        // A recycled holder may still have a running timer, which would keep writing to these
        // views and later fire its own RemoveTimeBlock.
        countGiveAwayDownTimer?.cancel()
        val calendar = Calendar.getInstance()
        // finishPublic is treated as epoch seconds and converted to milliseconds before the
        // current epoch time is subtracted; for example, a finishPublic 90 seconds from now gives
        // 90000.
        val startTime = (item.finishPublic * ONE_SECOND_IN_MILLISECONDS) - calendar.time.time

        if (startTime > 0) {
            untilTheEndOfThePromotionLayout.visibility = View.VISIBLE
            countGiveAwayDownTimer =
                object : CountDownTimer(startTime, ONE_SECOND_IN_MILLISECONDS) {
                    override fun onTick(millisUntilFinished: Long) {
                        setTimer(millisUntilFinished)
                    }

                    override fun onFinish() {
                        untilTheEndOfThePromotionLayout.visibility = View.GONE
                        onHomeAction(HomeActions.RemoveTimeBlock)
                    }
                }.also { it.start() }
        } else {
            onHomeAction(HomeActions.RemoveTimeBlock)
            untilTheEndOfThePromotionLayout.visibility = View.GONE
        }
    }


    private fun setTimer(millisUntilFinished: Long) = with(binding) {
        // Splits the remaining milliseconds into whole units, for example 3725000 gives 1 hour,
        // then 125000 / 60000 = 2 minutes, then 5000 / 1000 = 5 seconds, displayed as 01, 02 and
        // 05.
        val hours = (millisUntilFinished / ONE_HOUR).toInt()
        val minutes = ((millisUntilFinished - ONE_HOUR * hours.toLong()) / ONE_MINUTE).toInt()
        val seconds =
            ((millisUntilFinished - ONE_HOUR * hours.toLong() - ONE_MINUTE * minutes) / ONE_SECOND).toInt()
        hour.text =
            if (hours < TEN_VALUE) {
                "0$hours"
            } else {
                hours.toString()
            }
        minute.text = if (minutes < TEN_VALUE) {
            "0$minutes"
        } else {
            minutes.toString()
        }
        second.text = if (seconds < TEN_VALUE) {
            "0$seconds"
        } else {
            seconds.toString()
        }
        // Each count selects the plural form of its unit label.
        hourTitle.text = root.resources.getQuantityString(R.plurals.hours_format, hours)
        minutesTitle.text = root.resources.getQuantityString(R.plurals.minute_format, minutes)
        secondsTitle.text = root.resources.getQuantityString(R.plurals.second_format, seconds)

    }
}
