/*
 * Maps a home order summary: the order id, its status name and the checkx integer, each read by
 * its SerializedName key.
 */
package by.brimedex.edostavka.model.network.home

import com.google.gson.annotations.SerializedName

data class OrderHomeModel(
    @SerializedName("orderStatusName")
    val orderStatusName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("checkx")
    val checkx: Int
)
