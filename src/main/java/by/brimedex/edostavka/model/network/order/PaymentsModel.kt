/*
 * Carries an order's payment split into cash, cashless and online sums, which Gson maps from JSON
 * through the serialized names.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class PaymentsModel(
    @SerializedName("cashSum")
    val cashSum: Double,
    @SerializedName("cashlessSum")
    val cashlessSum: Double,
    @SerializedName("position")
    val position: Long?,
    @SerializedName("onlineSum")
    val onlineSum: Double? = 0.0
)
