/*
 * Same shape as CustomPropertyGroupModel: an id, a name and a list of string values for one
 * preview property.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class PreviewPropertiesModel(
    @SerializedName("propertyId")
    val propertyId: Long,
    @SerializedName("propertyName")
    val propertyName: String,
    @SerializedName("propertyValue")
    val propertyValue: List<String>
)
