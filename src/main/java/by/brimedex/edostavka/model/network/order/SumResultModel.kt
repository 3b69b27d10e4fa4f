/*
 * Gson maps three Double amounts: a sum, a discount sum and a result sum.
 */
package by.brimedex.edostavka.model.network.order

import com.google.gson.annotations.SerializedName

data class SumResultModel(
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("discountSum")
    val discountSum: Double,
    @SerializedName("sumResult")
    val sumResult: Double,
)
