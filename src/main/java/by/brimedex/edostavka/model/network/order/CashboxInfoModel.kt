/*
 * Gson model for cashbox info. uId is its only nullable property, so callers must handle a missing
 * value.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class CashboxInfoModel(
        @SerializedName("courierName")
        val courierName: String,
        @SerializedName("chequeId")
        val chequeId: Long,
        @SerializedName("uId")
        val uId: String?,
)
