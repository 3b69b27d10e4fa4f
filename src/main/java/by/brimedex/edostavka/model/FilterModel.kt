/*
 * Mutable filter state for a listing query; every property has a default, so FilterModel() yields
 * an empty filter with categoryId 0 and actionId and categoryListId at -1.
 */
package by.brimedex.edostavka.model

import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.PriceModel

/**
 * As a data class with var properties, mutating it changes hashCode, and copy() shares the same
 * lists and map.
 */
data class FilterModel(var categoryId: Long = 0,
                       var tagCategoryId: String = "",
                       var sortCategoryId: Int? = null,
                       var actionId: Int = -1,
                       var tagAlias: String = "",
                       var trademarksIds: List<Long> = listOf(),
                       var countryOfManufactureIds: List<Long> = listOf(),
                       var tempPrice: PriceModel? = null,
                       var price: PriceModel? = null,
                       var weightPrices: HashMap<Long, FullFilterParamModel> = hashMapOf(),
                       var productRatingMin: Int = 0,
                       var categoriesIds: List<Long> = listOf(),
                       var categoryListId: Long = -1,
                       var trademarkAlias: String? = null,
                       var tempFilters: List<FilterParamModel>? = null)
