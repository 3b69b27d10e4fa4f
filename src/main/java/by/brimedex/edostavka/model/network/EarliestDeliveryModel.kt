/*
 * Gson fills this class with the earliest delivery slot: a date plus start and stop times, each
 * read as a Long.
 */
package by.brimedex.edostavka.model.network

import com.google.gson.annotations.SerializedName

data class EarliestDeliveryModel(
    @SerializedName("deliveryDate") val deliveryDate: Long,
    @SerializedName("deliveryTimeStart") val deliveryTimeStart: Long,
    @SerializedName("deliveryTimeStop") val deliveryTimeStop: Long
)
