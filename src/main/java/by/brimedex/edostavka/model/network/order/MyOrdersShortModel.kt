/*
 * Holds the order counts per status with a TagOrderType; MyOrdersResponse.getMyOrdersShortModel
 * builds it from one fetched page, and its serialized names match that response's count fields.
 */
package by.brimedex.edostavka.model.network.order

import by.brimedex.edostavka.model.enums.TagOrderType
import com.google.gson.annotations.SerializedName

data class MyOrdersShortModel(
    @SerializedName("allOrderCount") val allOrderCount: Int,
    @SerializedName("inProgressOrderCount") val inProgressOrderCount: Int,
    @SerializedName("deliveredOrderCount") val deliveredOrderCount: Int,
    @SerializedName("canceledOrderCount") val canceledOrderCount: Int,
    @SerializedName("tagOrderType") val tagOrderType: TagOrderType
)
