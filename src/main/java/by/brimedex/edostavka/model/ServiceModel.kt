/*
 * Gson-mapped description of one service, its base and its targets; each @SerializedName ties a
 * property to its JSON key, so renaming a property keeps the key.
 */
package by.brimedex.edostavka.model

import by.brimedex.edostavka.model.network.PoliticsModel

import com.google.gson.annotations.SerializedName

data class ServiceModel(
    @SerializedName("serviceDescription") val serviceDescription: String,
    @SerializedName("image") val image: String,
    @SerializedName("baseId") val baseId: Long,
    @SerializedName("baseName") val baseName: String,
    @SerializedName("serviceId") val serviceId: Int,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("targets") val targets: List<PoliticsModel>
)
