/*
 * Turns a search response and the user's current filter selections into what a search listing
 * screen shows: a row of filter chips, product rows and the data for the full filter bottom sheet.
 * The single transform call first builds one chip for each active filter, in this order: tag,
 * brand, country, price, rating, then each property filter. It then places sort, header, category
 * and action items ahead of those chips. Next it wraps every product with its delivery limit and
 * discount position, marks the matching tag as selected and assembles the result. It also writes
 * to the response itself, replacing listing.tags and setting isSelected on the response's tag
 * objects.
 */
package by.brimedex.edostavka.utils.mapper.search

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.ListingResponse
import by.brimedex.edostavka.model.network.listing.PriceLocalFilterModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.model.network.search.FilterSearchResultModel
import by.brimedex.edostavka.model.network.search.SearchListingResponse
import by.brimedex.edostavka.ui.listing.adapter.CategoryProductsListItem
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.base.Mapper

/**
 * filterModel holds the active selections that drive every chip. isAdultStatusUser is passed
 * unchanged to each product item and to the result. resourceProvider supplies every label, and
 * context is used only to build each product's rating and country text.
 */
class SearchResultMapper(
    private val filterModel: FilterModel,
    private val isAdultStatusUser: Boolean,
    private val resourceProvider: ResourceProvider,
    private val context: Context
) : Mapper<SearchListingResponse, FilterSearchResultModel> {

    /**
     * Chip items go into filtersItemsList and product rows into newItemsTag. itemsTag receives the
     * leading sort, header, category and action items first and then all chips, so chip order
     * follows the order of the blocks below.
     */
    override fun transform(obj: SearchListingResponse): FilterSearchResultModel {
        val newItemsTag = mutableListOf<CategoryProductsListItem>()
        val filtersItemsList: MutableList<TagFilterListItem> = mutableListOf()

        // Filter chips get descending stable ids, starting from Long.MAX_VALUE
        var stableID = Long.MAX_VALUE

        // The tag chip is looked up in obj.listing.tags as they arrive, because that list is
        // replaced with obj.tags further down. If no listing tag has the selected alias, no tag
        // chip is added.
        if (filterModel.tagAlias.isNotBlank()) {
            val bannerModel = obj.listing.tags.find { tagModel ->
                tagModel.tagAlias == filterModel.tagAlias
            }
            if (bannerModel != null) {
                val bannerItem = TagFilterBannerListItem.BannerItem(
                    bannerModel,
                    bannerModel.tagName
                )

                filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
            }
        }

        val itemsTag = mutableListOf<TagFilterListItem>()

        // Every trademark in the response becomes an option, and it is marked selected when its id
        // is in trademarksIds.
        if (!filterModel.trademarksIds.isNullOrEmpty()) {
            val selectList = obj.filters.trademarks.map { trademarkModel ->
                ChooseSelectFilterModel(
                    trademarkModel.trademarkId,
                    trademarkModel.trademarkName,
                    filterModel.trademarksIds.contains(
                        trademarkModel.trademarkId
                    )
                )
            }
            // With zero or one selected option the chip shows that option's name, or the generic
            // brand label if none matched. With two or more it shows the generic label. Example:
            // ids [7] with options 7 "A" and 9 "B" gives "A"; ids [7, 9] gives the brand label.
            val itemName =
                if (selectList.filter { it.isSelected }.size <= 1) {
                    selectList.find { it.isSelected }?.name
                        ?: resourceProvider.getString(R.string.brand)
                } else {
                    resourceProvider.getString(R.string.brand)
                }
            // The count is the size of trademarksIds, not the number of matched options, so an id
            // missing from the response still counts.
            val bannerItem = TagFilterBannerListItem.BrandItem(
                itemName,
                filterModel.trademarksIds.size,
                selectList,
                resourceProvider.getString(R.string.brand)
            )
            filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
        }

        // Countries follow the same selection and labelling scheme as brands, but are wrapped in a
        // CountriesItem with query type COUNTRY and a zero property key.
        if (!filterModel.countryOfManufactureIds.isNullOrEmpty()) {
            val selectList = obj.filters.countryOfManufacture.map { countryModel ->
                ChooseSelectFilterModel(
                    countryModel.countryOfManufactureId,
                    countryModel.countryOfManufactureName,
                    filterModel.countryOfManufactureIds.contains(countryModel.countryOfManufactureId)
                )
            }
            val itemName =
                if (selectList.filter { it.isSelected }.size <= 1) {
                    selectList.find { it.isSelected }?.name
                        ?: resourceProvider.getString(R.string.country)
                } else {
                    resourceProvider.getString(R.string.country)
                }
            val bannerItem = TagFilterBannerListItem.CountriesItem(
                itemName,
                filterModel.countryOfManufactureIds.size,
                selectList,
                FilterQueryType.COUNTRY,
                0L,
                resourceProvider.getString(R.string.country)
            )
            filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
        }

        // A price chip appears only when both price and tempPrice exist, they are not equal, and
        // neither tempPrice bound is 0.0F. So a chosen range equal to the full range, or one with
        // a zero bound, shows no chip.
        if (filterModel.price != null && filterModel.tempPrice != null
            && filterModel.price != filterModel.tempPrice
            && filterModel.tempPrice!!.priceMin != 0.0F
            && filterModel.tempPrice!!.priceMax != 0.0F
        ) {
            // The title comes from tempPrice's own priceTitle, falling back to an empty string.
            // Both the full and the chosen price models are kept so the chip can show and reset
            // the range.
            val priceItem = TagFilterBannerListItem.PriceItem(
                filterModel.tempPrice?.priceTitle ?: "",
                filterModel.price!!,
                filterModel.tempPrice!!,
                FilterQueryType.PRICE,
                0L,
                resourceProvider.getString(R.string.price_with_currency)
            )
            filtersItemsList.add(TagFilterListItem.FilterItem(priceItem, stableID--))
        }

        if (filterModel.productRatingMin.isNotEmpty()) {
            // A minimum of 5 gets its own five-star string. Any other value is inserted into the
            // format string, so 4 is passed as "4".
            val title =
                if (filterModel.productRatingMin == 5) {
                    resourceProvider.getString(R.string.rating_five_star)
                } else {
                    resourceProvider.getString(
                        R.string.rating_filter_format,
                        filterModel.productRatingMin.toString()
                    )
                }
            val bannerItem = TagFilterBannerListItem.RatingItem(
                title,
                filterModel.productRatingMin,
                FilterQueryType.STAR,
                0L,
                resourceProvider.getString(R.string.rating)
            )
            filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
        }

        // Each weightPrices entry is keyed by property id, and the selector with the same
        // propertyId in the response supplies its name, bounds and values.
        filterModel.weightPrices.forEach {
            val selectors =
                obj.filters.filterSelectors.find { selector ->
                    selector.propertyId == it.key
                }
            // The chip kind depends on the entry's query type, and any type not matched below adds
            // no chip.
            when (it.value.filterQueryType) {
                FilterQueryType.NUMBER, FilterQueryType.RANGE -> {
                    // Range chips are skipped when the response has no matching selector.
                    // Otherwise the selector's min and max become priceModel, and the user's
                    // chosen min and max become both the title numbers and tempPriceModel.
                    if (selectors == null) return@forEach
                    val priceItem = TagFilterBannerListItem.PriceItem(
                        String.format(
                            resourceProvider.getString(R.string.price_range_filter_format),
                            selectors.propertyName,
                            it.value.filterParamModel.propertyValueMin,
                            it.value.filterParamModel.propertyValueMax
                        ),
                        priceModel = PriceModel(
                            selectors.propertyValueMin!!,
                            selectors.propertyValueMax!!
                        ),
                        tempPriceModel = PriceModel(
                            it.value.filterParamModel.propertyValueMin!!,
                            it.value.filterParamModel.propertyValueMax!!
                        ),
                        filterQueryType = it.value.filterQueryType,
                        it.key,
                        selectors.propertyName
                    )
                    filtersItemsList.add(TagFilterListItem.FilterItem(priceItem, stableID--))
                }
                FilterQueryType.BOOLEAN -> {
                    // Boolean filters always get three fixed options with ids -1, 1 and 0. The -1
                    // option is never marked selected, while 1 and 0 are selected when that id is
                    // among the chosen value ids.
                    val booleanOptions = mutableListOf(
                        ChooseSelectFilterModel(
                            -1,
                            resourceProvider.getString(R.string.no_choosen),
                            false
                        ),
                        ChooseSelectFilterModel(
                            1,
                            resourceProvider.getString(R.string.yes_choose),
                            it.value.filterParamModel.propertyValueIds.contains(1)
                        ),
                        ChooseSelectFilterModel(
                            0,
                            resourceProvider.getString(R.string.no),
                            it.value.filterParamModel.propertyValueIds.contains(0)
                        )
                    )
                    // The title is the property name, ": ", then a word picked from the first
                    // chosen id. For example, 1 gives the yes string, 0 or any other id gives the
                    // no string, and an empty list leaves nothing after the colon.
                    val booleanTitle = selectors?.propertyName + ": " +
                        when (it.value.filterParamModel.propertyValueIds.firstOrNull()) {
                            null -> ""
                            1L -> resourceProvider.getString(R.string.yes)
                            else -> resourceProvider.getString(R.string.no)
                        }
                    val bannerItem = TagFilterBannerListItem.SelectItem(
                        booleanTitle,
                        booleanOptions,
                        FilterQueryType.BOOLEAN,
                        it.key,
                        selectors?.propertyName ?: ""
                    )
                    filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
                }
                FilterQueryType.LIST -> {
                    // The chip title is the selector value whose id equals the first chosen id, or
                    // an empty string when the selector or value is absent. The options are all
                    // the selector's values, with the chosen ones marked.
                    val bannerItem = TagFilterBannerListItem.SelectItem(
                        selectors?.propertyValues?.find { value ->
                            value.propertyId == it.value.filterParamModel.propertyValueIds.first()
                        }?.propertyValue ?: "",
                        selectors?.propertyValues?.map { value ->
                            ChooseSelectFilterModel(
                                value.propertyId,
                                value.propertyValue,
                                it.value.filterParamModel.propertyValueIds.contains(
                                    value.propertyId
                                )
                            )
                        } ?: emptyList(),
                        FilterQueryType.LIST,
                        it.key,
                        selectors?.propertyName ?: ""
                    )
                    filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
                }
                FilterQueryType.MULTI_SELECT_LIST -> {
                    // Multi-select properties reuse the brand and country labelling rule, with the
                    // property name as the fallback label. The count is the number of chosen value
                    // ids.
                    val selectList =
                        selectors?.propertyValues?.map { value ->
                            ChooseSelectFilterModel(
                                value.propertyId,
                                value.propertyValue,
                                it.value.filterParamModel.propertyValueIds.contains(
                                    value.propertyId
                                )
                            )
                        } ?: emptyList()
                    val itemName =
                        if (selectList.filter { model -> model.isSelected }.size <= 1) {
                            selectList.find { model -> model.isSelected }?.name
                                ?: selectors?.propertyName ?: ""
                        } else {
                            selectors?.propertyName ?: ""
                        }
                    val bannerItem = TagFilterBannerListItem.CountriesItem(
                        itemName,
                        it.value.filterParamModel.propertyValueIds.size,
                        selectList,
                        FilterQueryType.MULTI_SELECT_LIST,
                        it.key,
                        selectors?.propertyName ?: ""
                    )
                    filtersItemsList.add(TagFilterListItem.FilterItem(bannerItem, stableID--))
                }
                else -> Unit
            }
        }

        // The header count is the number of chips plus one for a chosen action and one for a
        // chosen category, where -1 means none. Example: 2 chips, actionId 5 and categoryListId -1
        // gives 3.
        var headerSize = filtersItemsList.size
        if (filterModel.actionId != -1) headerSize += 1
        if (filterModel.categoryListId != -1L) headerSize += 1

        // The leading items use fixed ids 1L to 4L, while chip ids count down from Long.MAX_VALUE,
        // so the two ranges do not meet in practice.
        itemsTag.add(
            TagFilterListItem.SortItem(
                1L,
                obj.filters.sorts ?: emptyList(),
                filterModel.sortCategoryId
            )
        )

        itemsTag.add(TagFilterListItem.FilterHeaderItem(headerSize, 2L))
        // The category strip is added only when the response has categories, so id 3L may be
        // absent.
        if (obj.categories.isNotEmpty())
            itemsTag.add(
                TagFilterListItem.CategoryListingItem(
                    filterModel.categoryListId,
                    obj.categories,
                    3L
                )
            )
        // The action strip gets a leading entry with id -1 labelled "all goods", the same -1 that
        // means "no action" in the header count, so that entry is the one selected when no action
        // is chosen.
        if (obj.filters.actions.isNotEmpty()) {
            val actionList = mutableListOf<ActionModel>()
            actionList.add(
                ActionModel(
                    -1,
                    resourceProvider.getString(R.string.all_goods)
                )
            )
            actionList.addAll(obj.filters.actions)
            itemsTag.add(
                TagFilterListItem.ActionItem(
                    4L,
                    actionList,
                    filterModel.actionId
                )
            )
        }

        // Chips go after the sort, header, category and action items.
        itemsTag.addAll(filtersItemsList)

        obj.listing.products.forEach { productModel ->
            val quantity = productModel.quantityInfo.currentNumber
            val description = productModel.getRatingAndCountrySpannable(context)
            val productId = productModel.productId
            // An unavailable product gets a limit of 0. An available one has its limit derived
            // from deliveryCountMax using the starting order amount and the division step.
            val deliveryCountMax: Int =
                if (productModel.restInformation.isAvailable) {
                    productModel.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                        productModel.quantityInfo.startOrderFrom,
                        productModel.quantityInfo.division
                    )
                } else {
                    0
                }
            // The discount position is chosen from the product's bulk discounts using the current
            // quantity.
            val position = productModel.optDiscounts.getPosition(
                quantity
            )
            val iconTags = productModel.iconTags

            newItemsTag.add(
                CategoryProductsListItem.ProductItem(
                    productModel,
                    description,
                    productId,
                    deliveryCountMax,
                    position,
                    quantity,
                    iconTags,
                    isAdultStatusUser
                )
            )
        }

        // tagList holds the same tag objects as obj.tags, not copies, so setting isSelected below
        // also changes the response's tags.
        val tagList = ArrayList<TagListingModel>()
        obj.tags?.let { tagList.addAll(it) }

        // This runs before the ListingResponse is built so that response carries the top-level
        // tags instead of the original listing tags.
        obj.listing.tags = obj.tags ?: emptyList()
        val listingResponse = ListingResponse(obj.listing, obj.filters, obj.categories, obj.categoryBanner, null)

        // Exactly the tags whose alias equals the selected alias end up selected. When the alias
        // is blank, only tags with a blank alias match.
        tagList.forEach { tag ->
            tag.isSelected = tag.tagAlias == filterModel.tagAlias
        }

        // With no products, the product list gets a single empty-state row. It lives in its own
        // list, so its Long.MAX_VALUE id does not meet the first chip's id.
        if (obj.listing.products.isEmpty()) newItemsTag.add(
            CategoryProductsListItem.EmptyView(
                Long.MAX_VALUE
            )
        )

        // The bottom sheet price uses tempPrice whenever it exists with two nonzero bounds,
        // otherwise the response's price. Unlike the price chip, it does not require tempPrice to
        // differ from price.
        return FilterSearchResultModel(
            categoryId = filterModel.categoryId,
            listingResponse,
            newItemsTag,
            tags = tagList,
            taps = obj.taps ?: emptyList(),
            filterTagItems = itemsTag,
            isAdultUser = isAdultStatusUser,
            fullFilterBottomSheetModel = FullFilterBottomSheetModel(
                filters = obj.filters,
                priceFilter = PriceLocalFilterModel(
                    actionId = filterModel.actionId,
                    productRatingMin = filterModel.productRatingMin,
                    price = if (filterModel.tempPrice != null && filterModel.tempPrice?.priceMin != 0.0F && filterModel.tempPrice?.priceMax != 0.0F)
                        filterModel.tempPrice
                    else obj.filters.price,
                    weightPrices = filterModel.weightPrices
                ),
                brandIds = filterModel.trademarksIds,
                countryOfManufactureIds = filterModel.countryOfManufactureIds,
                goodsCount = obj.listing.productsAmount
            )
        )
    }

}
