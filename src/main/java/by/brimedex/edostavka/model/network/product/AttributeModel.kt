/*
 * Maps one product attribute from JSON, with its id, name and photo flag, and nests the list of
 * values that the attribute can take.
 */
package by.brimedex.edostavka.model.network.product

import com.google.gson.annotations.SerializedName

data class AttributeModel(
    @SerializedName("propertyId")
    val propertyId: Long,
    @SerializedName("propertyName")
    val propertyName: String,
    @SerializedName("isPhoto")
    val isPhoto: Boolean,
    @SerializedName("propertyValues")
    val propertyValues: List<PropertyValuesModel>
) {
    /**
     * One value of an attribute, with the id of the product it points to and a list of image
     * strings; the integer condition is kept as read.
     */
    data class PropertyValuesModel(
        @SerializedName("propertyCondition")
        val propertyCondition: Int,
        @SerializedName("propertyValue")
        val propertyValue: String,
        @SerializedName("toProductId")
        val toProductId: Long,
        @SerializedName("images")
        val images: List<String>
    )
}
