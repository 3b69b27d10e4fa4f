/*
 * Carries the header counters, address and order flags that Gson fills from the keys in each
 * @SerializedName, plus the earliest delivery window. Fields typed Any? accept any JSON value, and
 * needPacket and newNotifications are var so they can change after parsing. Two derived members
 * read these fields: a button flag from orderGroupId and a delivery label from
 * earliestDeliveryModel.
 */
package by.brimedex.edostavka.model.network

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.isSameDay
import by.brimedex.edostavka.utils.ResourceProvider

import com.google.gson.annotations.SerializedName

import java.util.Date

data class HeaderResponse(
    @SerializedName("inFavorite")
    val inFavorite: Int,
    @SerializedName("inComparison")
    val inComparison: Int,
    @SerializedName("ordersInProcess")
    val ordersInProcess: Int,
    @SerializedName("inBasket")
    val inBasket: Int,
    @SerializedName("addressType")
    val addressType: Any?,
    @SerializedName("address1Id")
    val address1Id: Any?,
    @SerializedName("recipientId")
    val recipientId: Any?,

    @SerializedName("pickupWarehouseId")
    val pickupWarehouseId: Any?,

    @SerializedName("addressIsServiced")
    val addressIsServiced: Boolean,

    @SerializedName("isAdult")
    val isAdult: Boolean?,

    @SerializedName("isElectronicCheque")
    val isElectronicCheque: Any?,

    @SerializedName("needPacket")
    var needPacket: Int,

    @SerializedName("newNotifications")
    var newNotifications: Int,

    @SerializedName("paymentRequired")
    val paymentRequired: Boolean,

    @SerializedName("orderGroupId")
    val orderGroupId: Long?,

    @SerializedName("eplusInformation")
    val eplusInformation: Any?,

    @SerializedName("earliestDelivery")
    val earliestDeliveryModel: EarliestDeliveryModel?,
) {
    /**
     * JvmName keeps the Java getter named getIsResetLastOrderButtonVisible. The value is true only
     * when orderGroupId is present and not -1.
     */
    @get:JvmName("getIsResetLastOrderButtonVisible")
    val isResetLastOrderButtonVisible: Boolean
        get() = orderGroupId != null && (orderGroupId == null || orderGroupId != -1L)

    fun getTimeDelivery(resourceProvider: ResourceProvider): String {
        // Times are seconds and are multiplied by 1000 for Date. The format depends on whether
        // start and stop fall on the same day, and whether that day is today.
        earliestDeliveryModel?.let { item ->

            return if (Date(item.deliveryTimeStart * 1000L).isSameDay(Date(item.deliveryTimeStop * 1000L))) {
                if (Date().isSameDay(Date(item.deliveryTimeStart * 1000L))) {
                    // For a window today with start 10:00 and stop 12:00, the result is the
                    // delivery and today strings followed by ", 10:00-12:00".
                    resourceProvider.getString(R.string.delivery) + " " + resourceProvider.getString(R.string.today) + ", " + item.deliveryTimeStart.getDateStringFormat("HH:mm") +
                            "-" + item.deliveryTimeStop.getDateStringFormat("HH:mm")

                } else {
                    resourceProvider.getString(R.string.delivery) + " " + item.deliveryTimeStart.getDateStringFormat("dd.MM.yy") + ", " + item.deliveryTimeStart.getDateStringFormat("HH:mm") +
                            "-" + item.deliveryTimeStop.getDateStringFormat("HH:mm")
                }

            } else {
                // The window spans different days, so both ends show date and time, joined by " -
                // " with spaces.
                resourceProvider.getString(R.string.delivery) + " " + item.deliveryTimeStart.getDateStringFormat("dd.MM.yy, HH:mm") +
                        " - " + item.deliveryTimeStop.getDateStringFormat("dd.MM.yy, HH:mm")
            }

        }
        // Reached only when earliestDeliveryModel is null.
        return ""
    }
}
