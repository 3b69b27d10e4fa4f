/*
 * Describes one filter property by id, name, type and value, read through Gson; the JSON key
 * is_filter_selectors maps to isFilterSelectors.
 */
package by.brimedex.edostavka.model.network.category

import com.google.gson.annotations.SerializedName

data class FilterModel(
    @SerializedName("propertyId") val propertyId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String,
    @SerializedName("is_filter_selectors") val isFilterSelectors: Boolean
)
