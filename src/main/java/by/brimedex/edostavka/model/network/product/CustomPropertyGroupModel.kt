/*
 * One custom property with an id and a name; its value is a list, so a property may carry several
 * values.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class CustomPropertyGroupModel(
    @SerializedName("propertyId")
    val propertyId: Long,
    @SerializedName("propertyName")
    val propertyName: String,
    @SerializedName("propertyValue")
    val propertyValue: List<String>
)
