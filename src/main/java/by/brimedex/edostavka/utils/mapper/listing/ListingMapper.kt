/*
 * Converts one listing response plus the current filter state into the screen model: product rows,
 * category or tag chips, the filter bar and the data for the full filter sheet. transform first
 * collects chips for every active filter (tag, brand, country, price, rating, then per-property
 * filters), then builds the filter bar, then the product list and tags. The FilterModel passed in
 * is shared state: transform may replace its weightPrices, and that result is then read back for
 * both the chips and the sheet. Property-specific chips are built by getTagFilterListItem
 * according to each property's query type.
 */
package by.brimedex.edostavka.utils.mapper.listing

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FilterParamModel
import by.brimedex.edostavka.model.network.listing.FilterSelectorsModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.FullListingModel
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.model.network.listing.PriceLocalFilterModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * Holds the screen arguments and the filter state needed for one mapping; the context is used only
 * to build each product's rating and country text.
 */
class ListingMapper(
        private val argIsParentCategory: Boolean,
        private val currentCategoryId: Long,
        private val filterModel: FilterModel,
        private val isAdultStatusUser: Boolean,
        private val resourceProvider: ResourceProvider,
        private val context: Context,
) : Mapper<ListingResponse, FullListingModel> {
    /**
     * Returns the model in one pass; besides building it, the call can overwrite
     * filterModel.weightPrices and set isSelected on the response's own tags.
     */
    override fun transform(obj: ListingResponse): FullListingModel {
        val list = mutableListOf<CategoryProductsListItem>()

        val listFilters = mutableListOf<TagFilterListItem>()

        // Item ids count down from Long.MAX_VALUE
        var index = Long.MAX_VALUE

        // A tag chip is added only when a tag alias is set and the response lists a tag with that
        // alias; an unknown alias yields no chip.
        if (filterModel.tagAlias.isNotBlank()) {
            obj.listing.tags.firstOrNull { it.tagAlias == filterModel.tagAlias }?.let {
                listFilters.add(TagFilterListItem.FilterItem(TagFilterBannerListItem.BannerItem(it, it.tagName), index))
                index -= 1
            }
        }

        // The filter bar in display order: sort, header, optional actions, then the active-filter
        // chips from listFilters.
        val fullListFilters = mutableListOf<TagFilterListItem>()

        if (filterModel.trademarksIds.isNotEmpty()) {
            val list = obj.filters.trademarks.map {
                ChooseSelectFilterModel(it.trademarkId, it.trademarkName, filterModel.trademarksIds.contains(it.trademarkId))
            }

            // The chip title is the generic label when two or more brands are selected, the brand
            // name when exactly one matches, and the generic label again when none of the selected
            // ids appear in the response.
            val name = if (list.filter { it.isSelected }.size > 1) resourceProvider.getString(R.string.brand)
            else list.firstOrNull { it.isSelected }?.name ?: resourceProvider.getString(R.string.brand)

            // The count comes from filterModel.trademarksIds, so it includes ids the response no
            // longer lists; with ids {3, 7} and only 3 in the response, the title is brand 3's
            // name and the count is 2.
            listFilters.add(TagFilterListItem.FilterItem(TagFilterBannerListItem.BrandItem(name, filterModel.trademarksIds.size, list, resourceProvider.getString(R.string.brand)), index))
            index -= 1
        }

        if (filterModel.countryOfManufactureIds.isNotEmpty()) {
            val list = obj.filters.countryOfManufacture.map {
                ChooseSelectFilterModel(it.countryOfManufactureId, it.countryOfManufactureName, filterModel.countryOfManufactureIds.contains(it.countryOfManufactureId))
            }

            // Same naming rule as for brands: several selected gives the generic label, a single
            // match gives the country name.
            val name = if (list.filter { it.isSelected }.size > 1) resourceProvider.getString(R.string.country)
            else list.firstOrNull { it.isSelected }?.name ?: resourceProvider.getString(R.string.country)

            listFilters.add(TagFilterListItem.FilterItem(TagFilterBannerListItem.CountriesItem(name, filterModel.countryOfManufactureIds.size, list, FilterQueryType.COUNTRY, 0L, resourceProvider.getString(R.string.country)), index))
            index -= 1
        }

        // The price chip requires both prices, a tempPrice that differs from price, and a non-zero
        // min and max in tempPrice; for example price 1..50 with tempPrice 5..20 adds a chip
        // titled with tempPrice.priceTitle.
        if (filterModel.price != null && filterModel.tempPrice != null && filterModel.price != filterModel.tempPrice && filterModel.tempPrice?.priceMin != 0F && filterModel.tempPrice?.priceMax != 0F) {

            listFilters.add(TagFilterListItem.FilterItem(TagFilterBannerListItem.PriceItem(filterModel.tempPrice?.priceTitle ?: "", filterModel.price!!, filterModel.tempPrice!!, FilterQueryType.PRICE, 0L, resourceProvider.getString(R.string.price_with_currency)), index))
            index -= 1
        }

        if (filterModel.productRatingMin.isNotEmpty()) {
            listFilters.add(
                    TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.RatingItem(
                                    if (filterModel.productRatingMin == 5) resourceProvider.getString(R.string.rating_five_star)
                                    else resourceProvider.getString(R.string.rating_filter_format, filterModel.productRatingMin.toString()),
                                    filterModel.productRatingMin,
                                    FilterQueryType.STAR,
                                    0L,
                                    resourceProvider.getString(R.string.rating)),
                            index))
            index -= 1
        }

        // When temporary filters exist, they replace weightPrices with a map keyed by propertyId
        // that keeps only properties still present in the response's selectors.
        if (filterModel.tempFilters?.isNotEmpty() == true) {
            val map = hashMapOf<Long, FullFilterParamModel>()
            filterModel.tempFilters?.forEach { paramModels ->
                if (obj.filters.filterSelectors.firstOrNull { it.propertyId == paramModels.propertyId } != null) {
                    // The query type comes from the matching selector's propertyType, not from the
                    // stored parameter, so the chip type follows the current response.
                    map[paramModels.propertyId] = FullFilterParamModel(FilterQueryType.geFilterQueryType(obj.filters.filterSelectors.first { it.propertyId == paramModels.propertyId }.propertyType), paramModels)
                }
            }

            // This must run before the loop below, which reads weightPrices; the previous map is
            // dropped, not merged.
            filterModel.weightPrices = map
        }

        // Properties missing from the response's selectors are skipped and do not consume an
        // index.
        filterModel.weightPrices.forEach {
            if (obj.filters.filterSelectors.firstOrNull { value -> value.propertyId == it.key } != null) {
                getTagFilterListItem(obj.filters.filterSelectors.first { v -> v.propertyId == it.key }, it.value.filterQueryType, it.value.filterParamModel, index)?.let { v -> listFilters.add(v) }
                // The index is decremented for every matched selector, including types for which
                // getTagFilterListItem returns null.
                index -= 1
            }
        }

        // The header position counts the active-filter chips plus one when an action is selected
        // (actionId other than -1); two chips with an action chosen give 3.
        val pos = if (filterModel.actionId != -1) listFilters.size + 1 else listFilters.size
        fullListFilters.add(TagFilterListItem.SortItem(1, obj.filters.sorts ?: emptyList(), filterModel.sortCategoryId))
        fullListFilters.add(TagFilterListItem.FilterHeaderItem(pos, 2))

        if (obj.filters.actions.isNotEmpty()) {
            fullListFilters.add(TagFilterListItem.ActionItem(3, mutableListOf<ActionModel>().apply {
                add(ActionModel(-1, resourceProvider.getString(R.string.all_goods)))
                addAll(obj.filters.actions)
            }, filterModel.actionId))
        }

        fullListFilters.addAll(listFilters)

        // Product-list ids use a separate counter from the chips; banners take the highest ids and
        // products use their productId.
        var headerId = Long.MAX_VALUE

        obj.categoryBannerHorizontal?.let {
            list.add(CategoryProductsListItem.BannerItem(it, headerId))
            headerId -= 1
        }

        obj.categoryBanner?.let {
            list.add(CategoryProductsListItem.BannerItem(it, headerId))
            headerId -= 1
        }

        obj.listing.products.forEach { productModel ->
            val quantity = productModel.quantityInfo.currentNumber
            // Each product row carries its precomputed text, delivery limit and discount position
            // so the adapter does not recompute them.
            val item = CategoryProductsListItem.ProductItem(
                    productModel = productModel,
                    ratingAndCountrySpannable = productModel.getRatingAndCountrySpannable(context),
                    itemId = productModel.productId,
                    deliveryCountMaxNumber = if (productModel.restInformation.isAvailable) productModel.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(productModel.quantityInfo.startOrderFrom, productModel.quantityInfo.division) else 0,
                    optDiscountsPosition = productModel.optDiscounts.getPosition(quantity),
                    currentNumber = quantity,
                    iconTags = productModel.iconTags,
                    isAdultStatusUser = isAdultStatusUser
            )

            list.add(item)
        }

        val listTags = mutableListOf<TagListingModel>()
        if (argIsParentCategory) {
            // For a parent category, only the first top-level category is searched for a child
            // with currentCategoryId; if none matches, the tag list stays empty.
            obj.categories.firstOrNull()?.categories?.firstOrNull { it.id == currentCategoryId }?.let { categoryEntity ->
                categoryEntity.categories.forEach { item ->
                    val tag = TagListingModel(item.id.toString(), item.name).apply {
                        // Every generated tag carries the parent's name and the full sibling list
                        // of its parent category.
                        parentName = categoryEntity.name
                        categories = categoryEntity.categories.map { CategoryShortModel(it.id, it.name) }
                    }
                    listTags.add(tag)
                }
            }
        } else {
            // For a non-parent category the response's own tags are shown, and only the one whose
            // alias equals the current tagAlias is marked selected.
            listTags.addAll(obj.listing.tags)
            listTags.forEach {
                // These are the same tag objects held in obj.listing.tags, so the flag is also
                // visible through listingResponse.
                it.isSelected = it.tagAlias == filterModel.tagAlias
            }
        }

        // The empty view takes the next free header id after the banners, for example
        // Long.MAX_VALUE - 2 when both banners are present.
        if (obj.listing.products.isEmpty()) {
            list.add(CategoryProductsListItem.EmptyView(headerId))
        }

        return FullListingModel(
                categoryId = filterModel.categoryId,
                listingResponse = obj,
                items = list,
                tags = listTags,
                filterTagItems = fullListFilters,
                isAdultUser = this.isAdultStatusUser,
                fullFilterBottomSheetModel = FullFilterBottomSheetModel(
                        filters = obj.filters,
                        priceFilter = PriceLocalFilterModel(
                                price = if (filterModel.tempPrice?.priceMin == 0.0f || filterModel.tempPrice?.priceMax == 0.0f) obj.filters.price else filterModel.tempPrice ?: obj.filters.price,
                                weightPrices = filterModel.weightPrices,
                                actionId = filterModel.actionId,
                                productRatingMin = filterModel.productRatingMin,
                        ),
                        brandIds = filterModel.trademarksIds,
                        countryOfManufactureIds = filterModel.countryOfManufactureIds,
                        goodsCount = obj.listing.productsAmount,
                ))
    }

    /**
     * Returns null for query types with no chip form; for the range types it relies on non-null
     * min and max values in both the selector and the parameter, otherwise the !! operators throw.
     */
    private fun getTagFilterListItem(filterSelectors: FilterSelectorsModel?, filterQueryType: FilterQueryType, filterParamModel: FilterParamModel, index: Long): TagFilterListItem? {
        return when (filterQueryType) {
            // The title shows the property name with the chosen min and max; the chip holds the
            // selector's full range and the chosen range as two PriceModel values.
            FilterQueryType.RANGE, FilterQueryType.NUMBER -> TagFilterListItem.FilterItem(TagFilterBannerListItem.PriceItem(String.format(resourceProvider.getString(R.string.price_range_filter_format), filterSelectors?.propertyName, filterParamModel.propertyValueMin, filterParamModel.propertyValueMax), PriceModel(filterSelectors!!.propertyValueMin!!, filterSelectors.propertyValueMax!!), PriceModel(filterParamModel.propertyValueMin!!, filterParamModel.propertyValueMax!!), filterQueryType, filterSelectors.propertyId, filterSelectors.propertyName), index)
            FilterQueryType.MULTI_SELECT_LIST -> {
                val list = filterSelectors?.propertyValues?.map {
                    ChooseSelectFilterModel(it.propertyId, it.propertyValue, filterParamModel.propertyValueIds.contains(it.propertyId))
                } ?: emptyList()

                // Same rule as brand and country titles, falling back to the property name or an
                // empty string.
                val name = if (list.filter { it.isSelected }.size > 1) filterSelectors?.propertyName ?: ""
                else list.firstOrNull { it.isSelected }?.name ?: filterSelectors?.propertyName ?: ""

                TagFilterListItem.FilterItem(TagFilterBannerListItem.CountriesItem(name, filterParamModel.propertyValueIds.size, list, FilterQueryType.MULTI_SELECT_LIST, filterParamModel.propertyId, filterSelectors?.propertyName ?: ""), index)
            }
            // The title is the value matching the first selected id; first() throws
            // NoSuchElementException if propertyValueIds is empty.
            FilterQueryType.LIST -> TagFilterListItem.FilterItem(TagFilterBannerListItem.SelectItem(filterSelectors?.propertyValues?.firstOrNull { it.propertyId == filterParamModel.propertyValueIds.first() }?.propertyValue ?: "", filterSelectors?.propertyValues?.map { valueModel -> ChooseSelectFilterModel(valueModel.propertyId, valueModel.propertyValue, filterParamModel.propertyValueIds.contains(valueModel.propertyId)) }
                    ?: emptyList(), FilterQueryType.LIST, filterParamModel.propertyId, filterSelectors?.propertyName ?: ""), index)
            FilterQueryType.BOOLEAN -> {
                // Offers three choices: -1 for no choice, which is never preselected, then 1 for
                // yes and 0 for no, preselected from the stored ids.
                val list = mutableListOf<ChooseSelectFilterModel>().apply {
                    add(ChooseSelectFilterModel(-1, resourceProvider.getString(R.string.no_choosen), false))
                    add(ChooseSelectFilterModel(1, resourceProvider.getString(R.string.yes_choose), filterParamModel.propertyValueIds.contains(1), ))
                    add(ChooseSelectFilterModel(0, resourceProvider.getString(R.string.no), filterParamModel.propertyValueIds.contains(0)))
                }

                var title = ""

                // Only the first stored id sets the title: 1 gives yes, any other value gives no;
                // with no ids the title stays empty and the label ends after the colon.
                filterParamModel.propertyValueIds.firstOrNull()?.let {
                    val resId = when (it) {
                        1L -> R.string.yes
                        else -> R.string.no
                    }

                    title = resourceProvider.getString(resId)
                }

                TagFilterListItem.FilterItem(TagFilterBannerListItem.SelectItem("${filterSelectors?.propertyName}: $title", list, FilterQueryType.BOOLEAN, filterParamModel.propertyId, filterSelectors?.propertyName ?: ""), index)
            }
            else -> null
        }
    }
}
