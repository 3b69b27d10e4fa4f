/*
 * Counts down the given milliseconds in one-second steps. It sends the remaining time to the
 * fragment on each tick and opens the reserve-expired dialog when the countdown ends.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import android.os.CountDownTimer

internal class GiveAwayCountDownTimer(
    millis: Long,
    private val fragment: AddProductInOrderResultFragment
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.setTimer(millisUntilFinished)
    }

    override fun onFinish() {
        fragment.openReserveOfEditOrderHasExpiredDialog()
    }
}
