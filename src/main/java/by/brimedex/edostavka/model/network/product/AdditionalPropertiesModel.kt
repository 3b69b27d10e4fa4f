/*
 * Holds one named group of custom product properties, as read from JSON by Gson.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class AdditionalPropertiesModel(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupProperty")
    val groupProperty: List<CustomPropertyGroupModel>
)
