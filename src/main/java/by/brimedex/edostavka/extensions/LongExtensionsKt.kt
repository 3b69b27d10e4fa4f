/*
 * Holds time constants in milliseconds, date pattern strings, and two Long formatters. One
 * formatter turns epoch seconds into a Russian-locale date string. The other turns a millisecond
 * duration into mm:ss.
 */
package by.brimedex.edostavka.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val ONE_HOUR = 3600000

const val ONE_MINUTE = 60000

const val ONE_SECOND = 1000

const val TEN = 10

private const val UNIX = 1000

const val DATE_PROMO_CODE_FORMAT = "dd.MM.yyyy"
const val DEFAULT_VALUE = 0
const val DRAW_TAG_DATE_FORMAT = "dd.MM.yy"
const val CHECK_DATE_FORMAT = "dd.MM.yy HH:mm:ss"
const val NOTIFICATIONS_DATE_FORMAT = "dd.MM, HH:mm"
const val DRAW_DATE_FORMAT = "dd.MM"
const val TIME_DELIVERY_IN_DETAILS_ORDER_START = "d MMMM"
const val FULL_DELIVERY_IN_DETAILS_ORDER_TIME = "d MMMM, HH:mm"
const val TIME_DELIVERY_START = "dd.MM.yy"
const val FULL_DELIVERY_TIME = "dd.MM.yy, HH:mm"
const val HISTORY_PAYMENT_ORDER_DATE_FORMAT = "d MMMM HH:mm"
const val DELIVERY_DATE_FORMAT = "d MMM"
const val WINNING_CODES_DATE_FORMAT = "dd.MM.yyyy"
const val PREORDER_DETAILS_DATE_FORMAT = "d MMMM"
const val CHECKOUT_DATE_FORMAT = "d MMMM yyyy"
const val TIME_FORMAT = "HH:mm"
const val LOG_REGISTRATION_DATE_FORMAT = "yyyy-MM-dd"
const val LOG_SHIPPING_DATE_FORMAT = "yyyy-MM-dd"

/**
 * The receiver is in seconds and is multiplied by UNIX to get the milliseconds Date expects. The
 * Russian locale gives Russian month names for the MMMM and MMM patterns.
 */
fun Long.getDateStringFormat(datePattern: String): String {
    return SimpleDateFormat(datePattern, Locale("ru", "RU")).format(
        Date(
            this * UNIX
        )
    )
}

// Minutes and seconds left over after whole hours, formatted as mm:ss
fun Long.convertTime(): String {
    // Example: 3,690,500 ms gives h 1, m 1 and s 30, so the result is 01:30; the hour count never
    // appears in the output.
    val h = this / ONE_HOUR
    val m = (this - h * ONE_HOUR) / ONE_MINUTE
    val s = (this - h * ONE_HOUR - m * ONE_MINUTE) / ONE_SECOND

    val finish_M = if (m < 0) 1 else m
    var finish_S = if (s < 0) 1 else s
    if (s < 0) {
        finish_S = s * -1
    }

    // Values below ten get a leading zero. For non-negative input the minutes stay below 60,
    // because whole hours are removed first.
    return (if (finish_M < TEN) "0$finish_M" else finish_M).toString() + ":" + if (finish_S < TEN) "0$finish_S" else finish_S
}
