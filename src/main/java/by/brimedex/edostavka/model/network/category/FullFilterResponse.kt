/*
 * Bundles the filter list, already typed as UI list items, with goods_count and filter_size, which
 * map to the mutable countGoods and filterSize.
 */
package by.brimedex.edostavka.model.network.category

import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter.ChooseFilterListItem

import com.google.gson.annotations.SerializedName

data class FullFilterResponse(
    @SerializedName("filters")
    val filters: List<ChooseFilterListItem>,
    @SerializedName("goods_count")
    var countGoods: Int,
    @SerializedName("filter_size")
    var filterSize: Int
)
