/*
 * Turns an ActionListingResponse plus the current FilterModel into a FullBlueTreeActionModel that
 * holds ready-made adapter items for two list styles and the state for the filter bottom sheet.
 * transform first checks the listing type: one mode only maps the response's blocks, and the other
 * builds the full screen. The full build first makes one chip per applied filter and puts a header
 * group in front of them (sort, filter count, categories, actions). It then maps products for both
 * adapters and copies the filter selections into the bottom-sheet model. FilterModel is shared
 * state: transform reads it throughout and can replace its weightPrices, and it also sets
 * isSelected on the response's tag objects.
 */
package by.brimedex.edostavka.utils.mapper.action

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getHomeItemsInBrand
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.FullFilterParamModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.action.blue_tree.ActionListingResponse
import by.brimedex.edostavka.model.network.action.blue_tree.FullBlueTreeActionModel
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceLocalFilterModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * filterModel is both input and output, because weightPrices may be reassigned during transform.
 * typeActionListItem picks the short or the full mapping, and context is used for product
 * spannables, block items and one format string.
 */
class BlueTreeActionMapper(
    private val filterModel: FilterModel,
    private val isAdultStatusUser: Boolean,
    private val resourceProvider: ResourceProvider,
    private val context: Context,
    private val typeActionListItem: TypeActionListItem
) : Mapper<ActionListingResponse, FullBlueTreeActionModel> {
    /**
     * Builds every list in one pass over the response. Chips are collected first, because their
     * count feeds the filter header that has to come before them in the combined filter row.
     */
    override fun transform(obj: ActionListingResponse): FullBlueTreeActionModel {
        // For a ConstructorItem there are no products, tags or chips: only the response blocks are
        // mapped to home items, and the bottom sheet gets a default model.
        if (typeActionListItem is TypeActionListItem.ConstructorItem) {
            return FullBlueTreeActionModel(
                filterModel.categoryId,
                obj,
                emptyList(),
                emptyList(),
                obj.blocks.getHomeItemsInBrand(isAdultStatusUser, context),
                isAdultStatusUser,
                FullFilterBottomSheetModel()
            )
        }

        // Product rows for the CategoryProductsListItem adapter, filled after the filter row is
        // built; a placeholder is added if there are no products.
        val listFilterItem = mutableListOf<CategoryProductsListItem>()
        // Filter chip ids count down from Long.MAX_VALUE, one per added chip
        var brandId = Long.MAX_VALUE
        // The order of adds here is the chip order on screen: tag, brand, country, price, rating,
        // then one chip per property filter.
        val listFilterAdapterItem: MutableList<TagFilterListItem> = arrayListOf()
        // A tag chip appears only if the alias is non-blank and some response tag has the same
        // alias; an alias with no match adds nothing and uses no id.
        if (filterModel.tagAlias.isNullOrBlank().not()) {
            obj.listingData.tags.find { it.tagAlias == filterModel.tagAlias }
                ?.let { tag ->
                    listFilterAdapterItem.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.BannerItem(
                                tag, tag.tagName
                            ), brandId
                        )
                    )
                    brandId -= 1L
                }
        }

        // The brand chip lists every trademark in the response, each marked selected when its id
        // is in trademarksIds. size is the number of requested ids, not the number that matched.
        if (filterModel.trademarksIds.isNotEmpty()) {
            val trademarks: MutableList<ChooseSelectFilterModel> = arrayListOf()
            trademarks.addAll(obj.filters.trademarks.map {
                ChooseSelectFilterModel(
                    it.trademarkId,
                    it.trademarkName,
                    filterModel.trademarksIds.contains(it.trademarkId)
                )
            })
            // Zero or one selected match shows that trademark's name, or the generic brand string
            // if none matched; two or more show the generic string. Example: ids [7] where 7 is
            // named Acme gives "Acme"; ids [7, 9] both present give the brand string; ids [42]
            // with no match give the brand string while size stays 1.
            val uniqueTitle = if (trademarks.count { it.isSelected } <= 1)
                trademarks.firstOrNull { it.isSelected }?.name
                    ?: resourceProvider.getString(R.string.brand)
            else resourceProvider.getString(R.string.brand)

            listFilterAdapterItem.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.BrandItem(
                        size = filterModel.trademarksIds.size,
                        title = uniqueTitle,
                        items = trademarks,
                        titlePopup = resourceProvider.getString(R.string.brand)
                    ), brandId
                )
            )
            brandId -= 1L
        }

        // Same scheme as the brand chip, built from countries of manufacture. propertyId is 0
        // because countries are not keyed by a property selector.
        if (filterModel.countryOfManufactureIds.isNotEmpty()) {
            val country: MutableList<ChooseSelectFilterModel> = arrayListOf()
            country.addAll(obj.filters.countryOfManufacture.map {
                ChooseSelectFilterModel(
                    it.countryOfManufactureId,
                    it.countryOfManufactureName,
                    filterModel.countryOfManufactureIds.contains(it.countryOfManufactureId)
                )
            })
            // With at most one selected country the chip shows its name, or the country string if
            // none matched; with more it shows the country string.
            val uniqueTitle = if (country.count { it.isSelected } <= 1)
                country.firstOrNull { it.isSelected }?.name
                    ?: resourceProvider.getString(R.string.country)
            else resourceProvider.getString(R.string.country)

            listFilterAdapterItem.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.CountriesItem(
                        filterQueryType = FilterQueryType.COUNTRY,
                        size = filterModel.countryOfManufactureIds.size,
                        title = uniqueTitle,
                        items = country,
                        propertyId = 0L,
                        titlePopup = resourceProvider.getString(R.string.country)
                    ), brandId
                )
            )
            brandId -= 1L
        }

        // A price chip needs both models to be set and different, and both tempPrice bounds to be
        // non-zero. Example: price 1..100 with tempPrice 5..50 gives a chip; tempPrice 0..50 gives
        // none.
        if (filterModel.price != null && filterModel.tempPrice != null) {
            if (filterModel.price != filterModel.tempPrice
                && filterModel.tempPrice!!.priceMin != 0f
                && filterModel.tempPrice!!.priceMax != 0f
            ) {
                listFilterAdapterItem.add(
                    TagFilterListItem.FilterItem(
                        TagFilterBannerListItem.PriceItem(
                            filterQueryType = FilterQueryType.PRICE,
                            title = filterModel.tempPrice?.priceTitle.orEmpty(),
                            priceModel = filterModel.price!!,
                            tempPriceModel = filterModel.tempPrice!!,
                            propertyId = 0L,
                            titleForSheet = resourceProvider.getString(R.string.price_with_currency)
                        ), brandId
                    )
                )
                brandId -= 1L
            }
        }

        // productRatingMin goes through the project's isNotEmpty extension; a chip is made only
        // when that check passes.
        if (filterModel.productRatingMin.isNotEmpty()) {
            // Exactly 5 uses its own string; any other value is formatted into
            // rating_filter_format, so 4 becomes the format filled with "4".
            val ratingFilter = if (filterModel.productRatingMin == 5)
                resourceProvider.getString(R.string.rating_five_star)
            else resourceProvider.getString(
                R.string.rating_filter_format,
                filterModel.productRatingMin.toString()
            )
            listFilterAdapterItem.add(
                TagFilterListItem.FilterItem(
                    TagFilterBannerListItem.RatingItem(
                        filterQueryType = FilterQueryType.STAR,
                        title = ratingFilter,
                        productRatingMin = filterModel.productRatingMin,
                        propertyId = 0L,
                        titleForSheet = resourceProvider.getString(R.string.rating)
                    ), brandId
                )
            )
            brandId -= 1L
        }

        // When tempFilters has entries, weightPrices is rebuilt from them. A selected filter is
        // kept only if the response has a selector with the same propertyId, and its query type
        // comes from that selector's propertyType.
        if (filterModel.tempFilters.isNullOrEmpty().not()) {
            // Keyed by propertyId, so two temp filters with the same id leave only the later one.
            val weightPrices: HashMap<Long, FullFilterParamModel> = hashMapOf()
            filterModel.tempFilters?.forEach { filterSelected ->
                obj.filters.filterSelectors.firstOrNull { filterSelected.propertyId == it.propertyId }
                    ?.let { filter ->
                        weightPrices[filterSelected.propertyId] = FullFilterParamModel(
                            FilterQueryType.geFilterQueryType(filter.propertyType),
                            filterSelected
                        )
                    }
            }
            // Overwrites the shared FilterModel, so filters the response does not know are dropped
            // for later calls too. If tempFilters is null or empty, the earlier weightPrices are
            // used unchanged.
            filterModel.weightPrices = weightPrices
        }
        // One chip per entry. When weightPrices was just rebuilt as a HashMap, the chip order
        // follows key hashing, not the order of tempFilters.
        filterModel.weightPrices.forEach { item ->
            val filter = obj.filters.filterSelectors.find { item.key == it.propertyId }
            // Query types other than the four handled here add no chip and use no id.
            when (item.value.filterQueryType) {
                // Range and number filters reuse PriceItem. priceModel holds the selector's full
                // bounds and tempPriceModel holds the chosen bounds. The !! calls need the
                // selector to be present and all four bounds to be non-null.
                FilterQueryType.RANGE, FilterQueryType.NUMBER -> {
                    listFilterAdapterItem.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.PriceItem(
                                filterQueryType = item.value.filterQueryType,
                                title = String.format(
                                    context.getString(R.string.price_range_filter_format),
                                    filter!!.propertyName,
                                    item.value.filterParamModel.propertyValueMin,
                                    item.value.filterParamModel.propertyValueMax
                                ),
                                priceModel = PriceModel(
                                    priceMin = filter.propertyValueMin!!,
                                    priceMax = filter.propertyValueMax!!
                                ),
                                tempPriceModel = PriceModel(
                                    priceMin = item.value.filterParamModel.propertyValueMin!!,
                                    priceMax = item.value.filterParamModel.propertyValueMax!!
                                ),
                                titleForSheet = filter.propertyName,
                                propertyId = item.key
                            ), brandId
                        )
                    )
                    brandId -= 1L
                }
                // A multi-select property reuses CountriesItem, with items taken from the
                // selector's values and size from the number of chosen ids.
                FilterQueryType.MULTI_SELECT_LIST -> {
                    val filterCategory =
                        obj.filters.filterSelectors
                            .firstOrNull { item.key == it.propertyId }
                    // Every value of the selector, each marked selected when its id is among the
                    // chosen ids; if there is no selector this is an empty list and all titles are
                    // empty.
                    val uniqueTitle =
                        filterCategory?.propertyValues?.map {
                            ChooseSelectFilterModel(
                                id = it.propertyId,
                                name = it.propertyValue,
                                isSelected = item.value.filterParamModel.propertyValueIds.contains(
                                    it.propertyId
                                )
                            )
                        }.orEmpty()
                    listFilterAdapterItem.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.CountriesItem(
                                filterQueryType = FilterQueryType.MULTI_SELECT_LIST,
                                size = item.value.filterParamModel.propertyValueIds.size,
                                title = if (uniqueTitle.count { it.isSelected } <= 1)
                                    uniqueTitle.firstOrNull { it.isSelected }?.name
                                        ?: filterCategory?.propertyName.orEmpty()
                                else filterCategory?.propertyName.orEmpty(),
                                items = uniqueTitle,
                                propertyId = item.key,
                                titlePopup = filterCategory?.propertyName.orEmpty()
                            ), brandId
                        )
                    )
                    brandId -= 1L
                }
                // A single-choice list becomes a SelectItem whose title is the text of the chosen
                // value.
                FilterQueryType.LIST -> {
                    val filterCategory =
                        obj.filters.filterSelectors
                            .firstOrNull { item.key == it.propertyId }
                    // Looks up the first chosen id among the selector's values; first() needs at
                    // least one id, and an id with no match gives an empty title.
                    val selectedId = filterCategory?.propertyValues
                        ?.firstOrNull {
                            it.propertyId == item.value.filterParamModel.propertyValueIds.first()
                        }?.propertyValue.orEmpty()
                    val uniqueTitle =
                        filterCategory?.propertyValues?.map {
                            ChooseSelectFilterModel(
                                id = it.propertyId,
                                name = it.propertyValue,
                                isSelected = item.value.filterParamModel.propertyValueIds.contains(
                                    it.propertyId
                                )
                            )
                        }.orEmpty()
                    listFilterAdapterItem.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.SelectItem(
                                filterQueryType = FilterQueryType.LIST,
                                title = selectedId,
                                items = uniqueTitle,
                                propertyId = item.key,
                                titlePopup = filterCategory?.propertyName.orEmpty()
                            ), brandId
                        )
                    )
                    brandId -= 1L
                }
                // Boolean filters get a fixed three-option list: none chosen (-1), yes (1) and no
                // (0). Option -1 is never marked selected, so none chosen is simply the state
                // where neither 1 nor 0 is in the ids.
                FilterQueryType.BOOLEAN -> {
                    val filterCategory =
                        obj.filters.filterSelectors
                            .firstOrNull { item.key == it.propertyId }
                    val uniqueTitle =
                        mutableListOf(ChooseSelectFilterModel(
                            id = -1,
                            name = resourceProvider.getString(R.string.no_choosen),
                            isSelected = false
                        ),
                            ChooseSelectFilterModel(
                                id = 1,
                                name = resourceProvider.getString(R.string.yes_choose),
                                isSelected = (item.value.filterParamModel.propertyValueIds.contains(
                                    1
                                ))
                            ), ChooseSelectFilterModel(
                                id = 0,
                                name = resourceProvider.getString(R.string.no),
                                isSelected = (item.value.filterParamModel.propertyValueIds.contains(
                                    0
                                ))
                            ))
                    // With no id the title suffix is empty, id 1 gives the yes string, and any
                    // other id, including 0, gives the no string.
                    val selectedTitle: String =
                        when (item.value.filterParamModel.propertyValueIds.firstOrNull()) {
                            null -> ""
                            (1).toLong() -> resourceProvider
                                .getString(R.string.yes)
                                .orEmpty()
                            else -> resourceProvider
                                .getString(R.string.no)
                                .orEmpty()
                        }
                    listFilterAdapterItem.add(
                        TagFilterListItem.FilterItem(
                            TagFilterBannerListItem.SelectItem(
                                filterQueryType = FilterQueryType.BOOLEAN,
                                title = "${filterCategory?.propertyName}: $selectedTitle",
                                items = uniqueTitle,
                                titlePopup = filterCategory?.propertyName.orEmpty(),
                                propertyId = item.key
                            ), brandId
                        )
                    )
                    brandId -= 1L
                }
                else -> {}
            }
        }
        // The header count adds the chips plus one each for an action that is not -1, for
        // non-empty categoriesIds and for a categoryListId that is not -1. Example: two chips,
        // actionId 3, no categories and categoryListId -1 give 3.
        var countFilters = listFilterAdapterItem.size
        if (filterModel.actionId != -1) countFilters++
        if (filterModel.categoriesIds.isNotEmpty()) countFilters++

        if (filterModel.categoryListId != -1L) countFilters++
        val filterAdapterItem = mutableListOf<TagFilterListItem>()
        // Header rows use small fixed itemIds (1 to 4), while chips count down from
        // Long.MAX_VALUE, so the two ranges stay apart.
        filterAdapterItem.add(
            TagFilterListItem.SortItem(
                itemId = 1, sorts = obj.filters.sorts.orEmpty(),
                sortId = filterModel.sortCategoryId
            )
        )
        // Added on every full mapping, together with the sort row, so the filter row always has at
        // least these two items.
        filterAdapterItem.add(
            TagFilterListItem.FilterHeaderItem(
                filterSize = countFilters, itemId = 2
            )
        )
        // A category row appears only when the response has categories; categoryListId marks the
        // chosen one.
        if (obj.categories.isNotEmpty()) {
            filterAdapterItem.add(
                TagFilterListItem.CategoryListingItem(
                    items = obj.categories,
                    categoryId = filterModel.categoryListId,
                    itemId = 3
                )
            )
        }
        // The action row puts an "all goods" entry with id -1 in front of the response actions; -1
        // is the same value the count step treats as no action.
        if (obj.filters.actions.isNotEmpty()) {
            filterAdapterItem.add(
                TagFilterListItem.ActionItem(
                    itemId = 4,
                    action = mutableListOf<ActionModel>().apply {
                        add(
                            ActionModel(
                                id = -1,
                                name = resourceProvider.getString(R.string.all_goods)
                            )
                        )
                        addAll(obj.filters.actions)
                    },
                    actionId = filterModel.actionId
                )
            )
        }
        // Chips come after the header rows.
        filterAdapterItem.addAll(listFilterAdapterItem)

        // Elevation alternates between neighbouring products
        obj.listingData.products.forEachIndexed { index, productListingModel ->
            listFilterItem.add(
                CategoryProductsListItem.ProductItem(
                    productModel = productListingModel,
                    ratingAndCountrySpannable = productListingModel.getRatingAndCountrySpannable(
                        context = context
                    ),
                    deliveryCountMaxNumber =
                    if (productListingModel.restInformation.isAvailable)
                        productListingModel.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                            startOrderFrom = productListingModel.quantityInfo.startOrderFrom,
                            division = productListingModel.quantityInfo.division
                        )
                    else 0,
                    isAdultStatusUser = isAdultStatusUser,
                    optDiscountsPosition = productListingModel.optDiscounts.getPosition(
                        findQuantityStart = productListingModel.quantityInfo.currentNumber
                    ),
                    itemId = productListingModel.productId,
                    currentNumber =
                    productListingModel.quantityInfo.currentNumber,
                    iconTags = productListingModel.iconTags,
                    isLeft = index % 2 == 0
                )
            )
        }
        // The list holds the same tag objects as the response, so the flags set just below are
        // visible through tags.
        val list: MutableList<TagListingModel> = mutableListOf()
        // Copies the response tags in response order.
        list.addAll(obj.listingData.tags)

        // Marks only tags whose alias equals the filter's alias, and clears the flag on all the
        // others.
        obj.listingData.tags.forEach {
            it.isSelected = it.tagAlias == filterModel.tagAlias
        }
        // The placeholder uses Long.MAX_VALUE as its id; it is added only when there are no
        // products.
        if (obj.listingData.products.isEmpty()) {
            listFilterItem.add(
                CategoryProductsListItem.EmptyView(Long.MAX_VALUE)
            )
        }

        // Home rows go in this order: mapped blocks, the filter row, products, and the empty
        // placeholder when there are no products.
        val listHomeCategoryListItem = mutableListOf<HomeListItem>()
        listHomeCategoryListItem.addAll(obj.blocks.getHomeItemsInBrand(isAdultStatusUser, context))
        // The sort and header rows are added before this point, so the filter row is appended to
        // the home list.
        if (filterAdapterItem.isNotEmpty()) {
            listHomeCategoryListItem.add(
                HomeListItem.FilterTagItem(
                    items = filterAdapterItem,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE
                )
            )

        }
        // Home products are half-width cells; even indexes are left cells, so index 0 is left and
        // index 1 is right.
        obj.listingData.products.forEachIndexed { index, productListingModel ->
            listHomeCategoryListItem.add(
                HomeListItem.ProductItem(
                    productListingModel,
                    productListingModel.getRatingAndCountrySpannable(context = context),
                    isAdultStatusUser,
                    productListingModel.optDiscounts.getPosition(
                        findQuantityStart = productListingModel.quantityInfo.currentNumber
                    ),
                    productListingModel.quantityInfo.currentNumber,
                    index % 2 == 0,
                    HomeCategoryCatalogType.ONE_HALF_SIZE,
                    productListingModel.productId
                )
            )
        }

        // Full-width placeholder for the home list, matching the EmptyView added to the product
        // list.
        if (obj.listingData.products.isEmpty()) {
            listHomeCategoryListItem.add(
                HomeListItem.ListingEmptyItem(
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE
                )
            )
        }
        // The bottom sheet gets the response filters, the current selections (with weightPrices
        // after any rebuild above) and the product count from the response.
        return FullBlueTreeActionModel(
            categoryId = filterModel.categoryId,
            actionListingResponse = obj,
            items = listFilterItem,
            tags = list,
            homeItems = listHomeCategoryListItem,
            isAdultUser = isAdultStatusUser,
            fullFilterBottomSheetModel = FullFilterBottomSheetModel(
                filters = obj.filters,
                priceFilter = PriceLocalFilterModel(
                    price = if (filterModel.tempPrice != null) {
                        // The sheet keeps tempPrice only when both of its bounds are non-zero;
                        // otherwise it falls back to the response price. Example: tempPrice 0..50
                        // gives obj.filters.price.
                        if (filterModel.tempPrice?.priceMin != 0f) {
                            if (filterModel.tempPrice?.priceMax != 0f)
                                filterModel.tempPrice
                            else obj.filters.price
                        } else obj.filters.price
                    } else obj.filters.price,
                    weightPrices = filterModel.weightPrices,
                    actionId = filterModel.actionId,
                    productRatingMin = filterModel.productRatingMin
                ),
                brandIds = filterModel.trademarksIds,
                countryOfManufactureIds = filterModel.countryOfManufactureIds,
                goodsCount = obj.listingData.productsAmount
            )
        )
    }
}
