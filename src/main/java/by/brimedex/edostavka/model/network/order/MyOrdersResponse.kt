/*
 * Wraps one page of the user's orders together with totals per order status, works out which page
 * to request next, and copies the totals into a smaller model.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.model.enums.TagOrderType
import com.google.gson.annotations.SerializedName

data class MyOrdersResponse(
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("allOrderCount") val allOrderCount: Int,
    @SerializedName("inProgressOrderCount") val inProgressOrderCount: Int,
    @SerializedName("deliveredOrderCount") val deliveredOrderCount: Int,
    @SerializedName("canceledOrderCount") val canceledOrderCount: Int,
    @SerializedName("orderInfo") val orderInfo: List<ShortOrderModel>
) {
    /**
     * Returns null when limit times pageNumber already covers count; otherwise returns the
     * following page number.
     */
    fun getNextPageNumber(limit: Int, count: Int): Int? {
        if (count.isEmpty()) return null

        // With limit 20, pageNumber 2 and count 45, 40 < 45 gives page 3; with count 40 the
        // product reaches the count and null means no page remains.
        return if ((limit * pageNumber) >= count) return null
        else pageNumber + 1
    }

    /**
     * Keeps only the four counters, dropping the paging fields and the order list, and adds the
     * tagOrderType given by the caller.
     */
    fun getMyOrdersShortModel(tagOrderType: TagOrderType): MyOrdersShortModel {
        return MyOrdersShortModel(
            allOrderCount = allOrderCount,
            inProgressOrderCount = inProgressOrderCount,
            deliveredOrderCount = deliveredOrderCount,
            canceledOrderCount = canceledOrderCount,
            tagOrderType = tagOrderType
        )
    }

}
