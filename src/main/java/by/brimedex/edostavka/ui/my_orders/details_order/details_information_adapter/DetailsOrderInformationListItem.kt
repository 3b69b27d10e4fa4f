/*
 * Row models for the order details list, one data class per row kind. itemId identifies a row
 * across list updates, and the subclass decides which layout and holder display it.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter

sealed class DetailsOrderInformationListItem {
    /**
     * Matched by the adapter's comparator to pair old and new rows when a list is diffed.
     */
    abstract val itemId: Long

    data class LineItem(
        override val itemId: Long,
        val title: String,
        val description: String
    ) : DetailsOrderInformationListItem()

    data class RatingItem(
        override val itemId: Long,
        val rating: Float
    ) : DetailsOrderInformationListItem()

    data class PersonalDataItem(
        override val itemId: Long,
        val fullName: String,
        val phone: String,
        val email: String
    ) : DetailsOrderInformationListItem()

    data class PaymentAdditionalData(
        override val itemId: Long,
        val paidOnlineSum: String,
        val payInAddition: String
    ) : DetailsOrderInformationListItem()
}
