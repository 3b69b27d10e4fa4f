/*
 * Describes the receipt of an order: the summed totals, the cash register data, the payments made
 * and every purchased line as GoodsModel.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class OrderCheckResponse(
    @SerializedName("sumResult") val sumResult: SumResultModel,
    @SerializedName("cashboxInfo") val cashboxInfo: CashboxInfoModel,
    @SerializedName("payments") val payments: PaymentsModel,
    @SerializedName("goods") val goods: List<GoodsModel>
)
