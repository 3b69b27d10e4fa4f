/*
 * These extension functions turn one FilterModel into the request bodies for favorites, listings,
 * search, actions, local-property actions and brands. Each function builds its request in a single
 * expression and fixes limit and page to the constants below. Each also maps the model's "unset"
 * markers to null so the field is left out: -1 for ids and action, 0 for rating and price bounds,
 * empty for lists and blank for tag alias. Price bounds are read from tempPrice but sent only when
 * they differ from price. The functions only read the receiver, so they can be called in any
 * order.
 */
package by.brimedex.edostavka.extensions

import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.network.action.BlueTreeActionFilterRequest
import by.brimedex.edostavka.model.network.action.BlueTreeLocalPropertyActionFilterRequest
import by.brimedex.edostavka.model.network.brand.BrandRequest
import by.brimedex.edostavka.model.network.favorite.FavoriteProductsFilterRequest
import by.brimedex.edostavka.model.network.listing.ListingFilterRequest
import by.brimedex.edostavka.model.network.search.SearchFilterRequest

/**
 * Listings are loaded whole: the first page, with room for every product.
 */
private const val LIMIT = 1000
private const val FIRST_PAGE = 1

/**
 * The isAvailable argument becomes a 1 or 0 flag. An empty categoriesIds list sends no categories.
 */
fun FilterModel.convertToFavoriteProductsFilterRequest(isAvailable: Boolean)
    : FavoriteProductsFilterRequest {

   return FavoriteProductsFilterRequest(
        limit = LIMIT,
        pageNumber = FIRST_PAGE,
        sort = if (sortCategoryId == null || sortCategoryId != -1) {
            // The two checks together keep sortCategoryId only when it is neither -1 nor 0. For
            // example, 3 sends 3, while 0, -1 and null each send null.
            if (sortCategoryId == null || sortCategoryId != 0) {
                sortCategoryId
            } else null
        } else null,
       categories = if (categoriesIds.isEmpty()) null else categoriesIds,
       isAvailable = if(isAvailable) 1 else 0
    )
}

/**
 * categoryId is passed as categoryListId unchanged, with no -1 check. This differs from
 * categoryListId in the search and action requests.
 */
fun FilterModel.convertToListingFilterRequest() : ListingFilterRequest {

    return ListingFilterRequest(
        limit = LIMIT,
        pageNumber = FIRST_PAGE,
        categoryListId = categoryId,
        sortId = if (sortCategoryId == null || sortCategoryId != -1) {
            // Without this inner check a sortCategoryId of 0 would reach sortId, as it does in the
            // search and brand requests.
            if (sortCategoryId == null || sortCategoryId != 0) {
                sortCategoryId
            } else null
        } else null,
        tagAlias = tagAlias.ifBlank { null },
        actionId = if (actionId == -1) null else actionId,
        countryOfManufactureIds = countryOfManufactureIds.ifEmpty { null },
        priceMin = if(price == null || price?.priceMin == 0F || price?.priceMin == tempPrice?.priceMin) {
            // priceMin is null when price is unset, when price.priceMin is 0, or when it equals
            // tempPrice.priceMin. Otherwise tempPrice's value is sent. For example, price.priceMin
            // 5 and tempPrice.priceMin 8 send 8, while 5 and 5 send null.
            null
        }
        else {
            tempPrice?.priceMin
        },
        priceMax = if(price == null || price?.priceMax == 0F || price?.priceMax == tempPrice?.priceMax) {
            // priceMax follows the same rule as priceMin. If tempPrice is null while
            // price.priceMax is non-zero, tempPrice?.priceMax still yields null.
            null
        }
        else {
            tempPrice?.priceMax
        },
        productRatingMin = if(productRatingMin == 0) null else productRatingMin,
        filters = if (weightPrices.isNotEmpty()) {
            // weightPrices is read as a map, and each entry's filterParamModel becomes one filter.
            // When it has entries, tempFilters is ignored entirely.
            weightPrices.map { it.value.filterParamModel }
        } else {
            // This is the fallback when weightPrices is empty. A null or empty tempFilters sends
            // no filters, which avoids an empty list.
            if (tempFilters.isNullOrEmpty()) {
                null
            }
            else {
                tempFilters
            }
        },
        trademarksIds = if (trademarksIds.isEmpty()) null else trademarksIds
    )
}

fun FilterModel.convertToSearchFilterRequest(query: String) : SearchFilterRequest {

    // Unlike the listing, favorites and action requests, sortId here drops only -1 from
    // sortCategoryId, so a value of 0 is sent.
    return SearchFilterRequest(
        limit = LIMIT,
        pageNumber = FIRST_PAGE,
        query = query,
        categoryListId = if (categoryListId != -1L) {
            // Sent only when categoryListId is not -1 and sortCategoryId is not 0.
            if (sortCategoryId == null || sortCategoryId != 0) {
                categoryListId
            } else null
        } else null,
        sortId = if (sortCategoryId == null || sortCategoryId != -1) sortCategoryId else null,
        tagAlias = tagAlias.ifBlank { null },
        actionId = if (actionId == -1) null else actionId,
        countryOfManufactureIds = countryOfManufactureIds.ifEmpty { null },
        priceMin = if(price == null || price?.priceMin == 0F || price?.priceMin == tempPrice?.priceMin) {
            null
        }
        else {
            tempPrice?.priceMin
        },
        priceMax = if(price == null || price?.priceMax == 0F || price?.priceMax == tempPrice?.priceMax) {
            null
        }
        else {
            tempPrice?.priceMax
        },
        productRatingMin = if(productRatingMin == 0) null else productRatingMin,
        filters = if (weightPrices.isNotEmpty()) {
            // Search has no tempFilters fallback. Without weightPrices the filters field is null,
            // even if tempFilters holds values.
            weightPrices.map { it.value.filterParamModel }
        } else null,
        trademarksIds = if (trademarksIds.isEmpty()) null else trademarksIds
    )
}


/**
 * Here categoryId is sent as trademarkId, and a categoryListId of -1 leaves blueTreeListId out.
 * This request carries no tagAlias, unlike the local-property variant below.
 */
fun FilterModel.convertToActionFilterRequest() : BlueTreeActionFilterRequest {

    return BlueTreeActionFilterRequest(
        limit = LIMIT,
        pageNumber = FIRST_PAGE,
        trademarkId = categoryId,
        blueTreeListId = if (categoryListId != -1L) categoryListId else null,
        sortId = if (sortCategoryId == null || sortCategoryId != -1) {
            if (sortCategoryId == null || sortCategoryId != 0) {
                sortCategoryId
            } else null
        } else null,
        actionId = if (actionId == -1) null else actionId,
        countryOfManufactureIds = countryOfManufactureIds.ifEmpty { null },
        priceMin = if(price == null || price?.priceMin == 0F || price?.priceMin == tempPrice?.priceMin) {
            // The price rule is the same as in the listing request: a bound equal to price's, or a
            // price bound of 0, is not sent.
            null
        }
        else {
            tempPrice?.priceMin
        },
        priceMax = if(price == null || price?.priceMax == 0F || price?.priceMax == tempPrice?.priceMax) {
            null
        }
        else {
            tempPrice?.priceMax
        },
        productRatingMin = if(productRatingMin == 0) null else productRatingMin,
        filters = if (weightPrices.isNotEmpty()) {
            // As in the listing request, weightPrices takes precedence over tempFilters.
            weightPrices.map { it.value.filterParamModel }
        } else {
            if (tempFilters.isNullOrEmpty()) {
                null
            }
            else {
                tempFilters
            }
        },
        trademarksIds = if (trademarksIds.isEmpty()) null else trademarksIds
    )
}

/**
 * The mapping matches the action request field for field. The only addition is tagAlias, where a
 * blank string sends null.
 */
fun FilterModel.convertToBlueTreeLocalPropertyActionFilterRequest() : BlueTreeLocalPropertyActionFilterRequest {

    return BlueTreeLocalPropertyActionFilterRequest(
        limit = LIMIT,
        pageNumber = FIRST_PAGE,
        trademarkId = categoryId,
        blueTreeListId = if (categoryListId != -1L) categoryListId else null,
        tagAlias = tagAlias.ifBlank { null },
        sortId = if (sortCategoryId == null || sortCategoryId != -1) {
            if (sortCategoryId == null || sortCategoryId != 0) {
                // Only a sortCategoryId other than -1 and 0, or null itself, reaches sortId here.
                sortCategoryId
            } else null
        } else null,
        actionId = if (actionId == -1) null else actionId,
        countryOfManufactureIds = countryOfManufactureIds.ifEmpty { null },
        priceMin = if(price == null || price?.priceMin == 0F || price?.priceMin == tempPrice?.priceMin) {
            null
        }
        else {
            tempPrice?.priceMin
        },
        priceMax = if(price == null || price?.priceMax == 0F || price?.priceMax == tempPrice?.priceMax) {
            null
        }
        else {
            tempPrice?.priceMax
        },
        productRatingMin = if(productRatingMin == 0) null else productRatingMin,
        filters = if (weightPrices.isNotEmpty()) {
            weightPrices.map { it.value.filterParamModel }
        } else {
            if (tempFilters.isNullOrEmpty()) {
                // Both a null and an empty tempFilters end up as a null filters field.
                null
            }
            else {
                tempFilters
            }
        },
        trademarksIds = if (trademarksIds.isEmpty()) null else trademarksIds

    )
}

/**
 * As in the search request, only -1 is dropped from sortCategoryId here, so 0 reaches
 * sortId.
 */
fun FilterModel.convertToBrandRequest() : BrandRequest {

    // trademarkId and trademarkAlias exclude each other. trademarkId is sent when categoryId is
    // non-zero, and trademarkAlias only when categoryId is 0.
    return BrandRequest(
        limit = LIMIT,
        pageNumber = FIRST_PAGE,
        trademarkId = if (categoryId != 0L) categoryId else null,
        trademarkAlias = if (categoryId == 0L && trademarkAlias!= null) trademarkAlias else null,
        tagAlias = tagAlias.ifBlank { null },
        sortId = if (sortCategoryId == null || sortCategoryId != -1) sortCategoryId else null,
        actionId = if (actionId == -1) null else actionId,
        countryOfManufactureIds = countryOfManufactureIds.ifEmpty { null },
        priceMin = if (price == null || price?.priceMin == 0F || price?.priceMin == tempPrice?.priceMin) {
            // The brand request applies the same price rule: a priceMin equal to price's, or 0, is
            // left out, and otherwise tempPrice's bound is sent.
            null
        }
        else {
            tempPrice?.priceMin
        },
        priceMax = if (price == null || price?.priceMax == 0F || price?.priceMax == tempPrice?.priceMax) {
            null
        }
        else {
            tempPrice?.priceMax
        },
        productRatingMin = if (productRatingMin == 0) null else productRatingMin,
        filters = if (weightPrices.isNotEmpty()) {
            // The filters precedence matches the listing request: weightPrices first, then a
            // non-empty tempFilters, else null.
            weightPrices.map { it.value.filterParamModel }
        } else {
            if (tempFilters.isNullOrEmpty()) {
                null
            }
            else {
                tempFilters
            }
        },
        categories = categoriesIds.ifEmpty { null }
    )
}
