/*
 * Models the two kinds of row in the filter list; Gson fills the fields from the JSON keys given
 * in SerializedName.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter

import com.google.gson.annotations.SerializedName

sealed class ChooseFilterListItem {

    /**
     * Equality across all five fields drives areContentsTheSame, while propertyId alone drives
     * areItemsTheSame.
     */
    data class FilterItem(
        @SerializedName("propertyId")
        val propertyId: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("is_filter_selectors")
        val isFilterSelectors: Boolean
    ) : ChooseFilterListItem()

    data class FilterHeaderItem(
        @SerializedName("count")
        val count: Int,
    ) : ChooseFilterListItem()

}
