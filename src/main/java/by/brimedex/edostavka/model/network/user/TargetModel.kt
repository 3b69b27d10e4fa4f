/*
 * Holds one service read from JSON through Gson, with its base, image and a mutable list of
 * PoliticsModel targets.
 */
package by.brimedex.edostavka.model.network.user

import by.brimedex.edostavka.model.network.PoliticsModel

import com.google.gson.annotations.SerializedName

data class TargetModel(
    @SerializedName("serviceDescription") val serviceDescription: String,
    @SerializedName("image") val image: String,
    @SerializedName("baseId") val baseId: Long,
    @SerializedName("baseName") val baseName: String,
    @SerializedName("serviceId") val serviceId: Long,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("targets") val targets: MutableList<PoliticsModel>,
    var isExpanded: Boolean = false
)
