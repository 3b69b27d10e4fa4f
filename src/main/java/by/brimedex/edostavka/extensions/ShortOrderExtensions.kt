/*
 * Formats a short order for the order list: a delivery-window line and three coloured info rows.
 * Delivery times arrive as Unix seconds and are compared with the device's current date, so the
 * wording changes with the day the code runs. All dates are formatted with the Russian locale,
 * whatever the device language is.
 */
package by.brimedex.edostavka.extensions

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.order.ShortOrderModel
import by.brimedex.edostavka.ui.my_orders.preview.adapter.short_info_adapter.ShortInfoInOrderModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * For example, a start of 1700000000 seconds becomes 1700000000000 ms before it is compared with
 * the current time.
 */
fun ShortOrderModel.getTimeDeliveryInOrder(context: Context): String {
    val calendar = Calendar.getInstance()

    val calendarTimeStart = Calendar.getInstance().apply {
        timeInMillis = this@getTimeDeliveryInOrder.timeDeliveryStart * 1000L
    }

    val calendarTimeStop = Calendar.getInstance().apply {
        timeInMillis = this@getTimeDeliveryInOrder.timeDeliveryStop * 1000L
    }

    // Despite its name, this pattern prints only the time of day, for both ends of the window.
    val monthFormat = SimpleDateFormat(
        "HH:mm",
        Locale("ru", "RU")
    )

    val dateFormat = SimpleDateFormat(
        "d.MM.yyyy",
        Locale("ru", "RU")
    )

    val shortDateFormat = SimpleDateFormat(
        "d MMMM",
        Locale("ru", "RU")
    )

    // Year and day-of-year are compared together, so the same date in another year does not count
    // as today.
    val isTheSameDay = (calendarTimeStart[Calendar.YEAR] == calendar[Calendar.YEAR]
            && calendarTimeStart[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR])

    // Works on a clone so that calendar still holds "now" for the later checks; add() rolls 31
    // December over into 1 January of the next year, so the year check stays correct.
    val tomorrow = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }

    val willBeTheNextDay = (calendarTimeStart[Calendar.YEAR] == tomorrow[Calendar.YEAR]
            && calendarTimeStart[Calendar.DAY_OF_YEAR] == tomorrow[Calendar.DAY_OF_YEAR])

    // Only the start time picks the label: today or tomorrow, then a "d MMMM" date such as "5
    // марта" in the current year, else a full "d.MM.yyyy" date.
    val dayTitle = if (isTheSameDay) {
        "${context.getString(R.string.today)}, ${
            monthFormat.format(calendarTimeStart.time)
        } - ${monthFormat.format(calendarTimeStop.time)}"
    } else if (willBeTheNextDay) {
        "${context.getString(R.string.tomorrow)}, ${
            monthFormat.format(calendarTimeStart.time)
        } - ${monthFormat.format(calendarTimeStop.time)}"
    } else if (calendarTimeStart[Calendar.YEAR] == calendar[Calendar.YEAR]) {
        "${shortDateFormat.format(calendarTimeStart.time)}, ${
            monthFormat.format(calendarTimeStart.time)
        } - ${monthFormat.format(calendarTimeStop.time)}"
    } else {
        "${dateFormat.format(calendarTimeStart.time)}, ${
            monthFormat.format(calendarTimeStart.time)
        } - ${monthFormat.format(calendarTimeStop.time)}"
    }

    return context.getString(R.string.delivery) + ' ' + dayTitle
}

/**
 * Rows always come in this order: status, address, then the order sum.
 */
fun ShortOrderModel.getShortInfoList(context: Context): List<ShortInfoInOrderModel> =
    mutableListOf<ShortInfoInOrderModel>().apply {
        add(ShortInfoInOrderModel(
            title = orderStatusName,
            textColorRes = OrderStatus.geOrderStatus(orderStatus).titleTextColor
        ))

        add(ShortInfoInOrderModel(
            title = deliveryAddress.fullAddress,
            textColorRes = R.color.gray_price_text_color
        ))

        add(ShortInfoInOrderModel(
            title = String.format(
                context.getString(R.string.price_format),
                orderSum
            ),
            textColorRes = R.color.gray_price_text_color
        ))
    }
