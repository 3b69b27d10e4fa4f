/*
 * Turns a BrandResponse and the user's current FilterModel into one FullBrandModel for the brand
 * screen. transform first checks for the case with no filters and no products. In that case it
 * returns only the brand header, the brand blocks and an empty-products marker. Otherwise it
 * builds one chip per active filter, counting ids down from Long.MAX_VALUE. It puts the sort,
 * filter-header, category and action items in front of those chips. It then emits the products
 * twice: once as listing items and once as half-width home items behind the brand header and the
 * filter strip. It also fills the bottom-sheet state from the same FilterModel.
 */
package by.brimedex.edostavka.utils.mapper.brand

import android.content.Context
import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getHomeItemsInBrand
import by.brimedex.edostavka.extensions.getPosition
import by.brimedex.edostavka.extensions.getRatingAndCountrySpannable
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.brand.BrandResponse
import by.brimedex.edostavka.model.network.brand.FullBrandModel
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
 * Holds no state of its own beyond the constructor values, so each transform call depends only on
 * its argument and these values. filterModel supplies the selections that become chips and
 * bottom-sheet state, isAdultStatusUser is passed into every product and block item,
 * resourceProvider supplies chip titles, and context is used to build the rating and country
 * spannables and the brand blocks.
 */
class BrandMapper(
    private val filterModel: FilterModel,
    private val isAdultStatusUser: Boolean,
    private val resourceProvider: ResourceProvider,
    private val context: Context
) :
    Mapper<BrandResponse,
            FullBrandModel> {
    /**
     * Builds the result in four steps: filter chips, then the strip of sort, header, category and
     * action items, then the listing-style product list, then the home-style page list. The
     * FullBrandModel it returns carries both product lists, the tag list and a
     * FullFilterBottomSheetModel.
     */
    override fun transform(obj: BrandResponse): FullBrandModel {
        // Listing-style rows: one ProductItem per product, or a single EmptyView when there are no
        // products.
        val resultListPage = arrayListOf<CategoryProductsListItem>()
        // Chips for the filters that are currently applied, in the order they are checked below:
        // tag, trademarks, countries, price, rating, then the weightPrices entries.
        val resultListFilter = arrayListOf<TagFilterListItem>()
        // Filter item ids count down from Long.MAX_VALUE
        var id = Long.MAX_VALUE

        // Short path: the response reports no filters and its product amount is empty, so no
        // filter strip or product rows are built. The returned model has an empty listing list, no
        // tags and a default bottom sheet.
        if (obj.filters.isNotFilters && obj.listingData.productsAmount.isEmpty()) {
            val resultHome = arrayListOf<HomeListItem>()
            // The admin brand header takes precedence, and the through-banner image is used only
            // when there is no admin brand. The banner item id comes from the hashCode of the
            // image value, so two banners with equal images get the same id.
            if (obj.brand.adminBrand != null) {
                resultHome.add(
                    HomeListItem.FullBrandItem(
                        adminBrand = obj.brand.adminBrand,
                        productsAmount = obj.listingData?.productsAmount ?: 0,
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE
                    )
                )
            } else if (obj.throughBanner?.imageMobile != null) {
                resultHome.add(
                    HomeListItem.ShortBrandImageItem(
                        image = obj.throughBanner.imageMobile,
                        url = obj.throughBanner.url,
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                        itemId = obj.throughBanner.imageMobile.hashCode().toLong(),
                    )
                )
            }
            // Brand blocks are converted by the getHomeItemsInBrand extension and appended after
            // the header, if there is one.
            obj.brand.blocks?.let {
                resultHome.addAll(
                    it.getHomeItemsInBrand(
                        isAdultStatusUser,
                        context
                    )
                )
            }
            // The empty-products marker is appended only when a header or some blocks were added.
            // A brand with neither therefore yields an empty home list, not a lone marker.
            if (resultHome.isNotEmpty()) {
                resultHome.add(
                    HomeListItem.BrandEmptyProductsItem(
                        getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    )
                )
            }
            return FullBrandModel(
                filterModel.categoryId,
                obj,
                resultListPage,
                emptyList(),
                resultHome,
                isAdultStatusUser,
                fullFilterBottomSheetModel = FullFilterBottomSheetModel()
            )
        }

        // A tag chip is added only when tagAlias is set, the listing has a tag with that alias,
        // and that tag has a non-null name. If any of these fail, no chip is added and id is not
        // consumed, so the next chip takes Long.MAX_VALUE.
        if (!filterModel.tagAlias.isNullOrBlank()) {
            obj.listingData?.tags?.find {
                it.tagAlias == filterModel.tagAlias
            }.also {
                it?.tagName?.let { tagName ->
                    resultListFilter.add(
                        TagFilterListItem.FilterItem(
                            filterModel = TagFilterBannerListItem.BannerItem(
                                it,
                                tagName
                            ),
                            itemId = id
                        )
                    )
                    id--
                }
            }
        }
        // Despite its name, this list holds the filter strip shown above the products: sort,
        // filter header, categories and actions first, with the chips from resultListFilter
        // appended after them.
        val resultHome = arrayListOf<TagFilterListItem>()
        // The chip lists every trademark in the response and marks the chosen ones. Its title is
        // the generic brand string when two or more are chosen. When exactly one is chosen, the
        // title is that trademark's name. When none of the chosen ids appear in the response, the
        // title falls back to the generic string. The size comes from filterModel ids, not from
        // the matched trademarks, so three chosen ids with two present still give size 3.
        if (filterModel.trademarksIds.isNotEmpty()) {
            val tempList = arrayListOf<ChooseSelectFilterModel>()
            tempList.addAll(obj.filters.trademarks.map {
                ChooseSelectFilterModel(
                    id = it.trademarkId,
                    it.trademarkName,
                    isSelected = filterModel.trademarksIds.contains(it.trademarkId)
                )
            })
            val selected = tempList.filter { it.isSelected }
            val name =
                if (selected.size > 1) resourceProvider.getString(R.string.brand) else selected.firstOrNull()?.name
                    ?: resourceProvider.getString(R.string.brand)
            val tempModel = TagFilterBannerListItem.BrandItem(
                title = name,
                size = filterModel.trademarksIds.size,
                items = tempList,
                titlePopup = resourceProvider.getString(R.string.brand)
            )
            resultListFilter.add(
                TagFilterListItem.FilterItem(
                    filterModel = tempModel,
                    itemId = id
                )
            )
            id--
        }
        // Works like the trademark chip but for countries of manufacture. Example: one chosen
        // country present in the response gives that country's name as the title and size 1.
        // propertyId is 0L because countries are not a filterSelectors property.
        if (filterModel.countryOfManufactureIds.isNotEmpty()) {
            val tempList = arrayListOf<ChooseSelectFilterModel>()
            tempList.addAll(obj.filters.countryOfManufacture.map {
                ChooseSelectFilterModel(
                    id = it.countryOfManufactureId,
                    it.countryOfManufactureName,
                    isSelected = filterModel.countryOfManufactureIds.contains(it.countryOfManufactureId)
                )
            })
            val selected = tempList.filter { it.isSelected }
            val name =
                if (selected.size > 1) resourceProvider.getString(R.string.country) else selected.firstOrNull()?.name
                    ?: resourceProvider.getString(R.string.country)
            val tempModel = TagFilterBannerListItem.CountriesItem(
                title = name,
                size = filterModel.countryOfManufactureIds.size,
                items = tempList,
                titlePopup = resourceProvider.getString(R.string.country),
                filterQueryType = FilterQueryType.COUNTRY,
                propertyId = 0L
            )
            resultListFilter.add(
                TagFilterListItem.FilterItem(
                    filterModel = tempModel,
                    itemId = id
                )
            )
            id--
        }
        // A price chip appears only when both price and tempPrice are set, they are not equal
        // under !=, and neither tempPrice bound is 0f. So a tempPrice with priceMin 0f or priceMax
        // 0f adds no chip even if it differs from price. Here priceModel is the price value and
        // tempPriceModel the tempPrice value.
        filterModel.price?.let { price ->
            filterModel.tempPrice?.let { tempPrice ->
                if (price != filterModel.tempPrice &&
                    tempPrice.priceMin != 0f &&
                    tempPrice.priceMax != 0f
                ) {
                    val nameOption = filterModel.tempPrice?.priceTitle ?: ""
                    val tempModel = TagFilterBannerListItem.PriceItem(
                        title = nameOption,
                        priceModel = price,
                        tempPriceModel = filterModel.tempPrice!!,
                        filterQueryType = FilterQueryType.PRICE,
                        propertyId = 0L,
                        titleForSheet = resourceProvider.getString(R.string.price_with_currency)
                    )
                    resultListFilter.add(
                        TagFilterListItem.FilterItem(
                            filterModel = tempModel,
                            itemId = id
                        )
                    )
                    id--
                }
            }
        }
        // A minimum of 5 gets its own string. Any other value is inserted as text into the rating
        // format string. For example, 4 is formatted with "4".
        if (filterModel.productRatingMin.isNotEmpty()) {
            val name = if (filterModel.productRatingMin == 5) {
                resourceProvider.getString(R.string.rating_five_star)
            } else {
                resourceProvider.getString(
                    R.string.rating_filter_format,
                    filterModel.productRatingMin.toString()
                )
            }
            val tempModel = TagFilterBannerListItem.RatingItem(
                title = name,
                productRatingMin = filterModel.productRatingMin,
                filterQueryType = FilterQueryType.STAR,
                propertyId = 0L,
                titleForSheet = resourceProvider.getString(R.string.rating)
            )
            resultListFilter.add(
                TagFilterListItem.FilterItem(
                    filterModel = tempModel,
                    itemId = id
                )
            )
            id--
        }
        // Each entry of weightPrices is keyed by a property id and matched against filterSelectors
        // by propertyId. Its filterQueryType picks the kind of chip. Types not handled below add
        // nothing and consume no id.
        filterModel.weightPrices.forEach { (key, value) ->
            val property = obj.filters.filterSelectors.find { it.propertyId == key }
            when (value.filterQueryType) {
                FilterQueryType.LIST -> {
                    // The title is the text of the value whose id equals the first selected id. It
                    // falls back to "" when the property or the value is not found. first() throws
                    // on an empty propertyValueIds, so a LIST entry needs at least one selected
                    // id.
                    val selectValue = obj.filters.filterSelectors.find { it.propertyId == key }
                        ?.propertyValues?.find { it.propertyId == value.filterParamModel.propertyValueIds.first() }?.propertyValue
                        ?: ""
                    // Every value of the property becomes an option, marked selected when its id
                    // is among the chosen ids. A missing property gives an empty option list.
                    val listValue = obj.filters.filterSelectors.find {
                        it.propertyId == key
                    }
                        ?.propertyValues?.map {
                            ChooseSelectFilterModel(
                                id = it.propertyId,
                                it.propertyValue,
                                value.filterParamModel.propertyValueIds.contains(it.propertyId)
                            )
                        } ?: emptyList()
                    val tempModel = TagFilterBannerListItem.SelectItem(
                        title = selectValue,
                        items = listValue,
                        filterQueryType = FilterQueryType.LIST,
                        propertyId = key,
                        titlePopup = property?.propertyName ?: ""
                    )
                    resultListFilter.add(
                        TagFilterListItem.FilterItem(
                            filterModel = tempModel,
                            itemId = id
                        )
                    )
                    id--
                }
                // RANGE and NUMBER reuse the price chip. priceModel holds the property's full
                // bounds and tempPriceModel holds the chosen ones. A property missing from
                // filterSelectors adds no chip, and all four bounds must be non-null, or the !!
                // throws.
                FilterQueryType.RANGE,
                FilterQueryType.NUMBER -> {
                    if (property == null) return@forEach
                    val selectName = String.format(
                        resourceProvider.getString(R.string.price_range_filter_format),
                        property.propertyName,
                        value.filterParamModel.propertyValueMin,
                        value.filterParamModel.propertyValueMax
                    )
                    val tempModel = TagFilterBannerListItem.PriceItem(
                        title = selectName,
                        priceModel = PriceModel(
                            property.propertyValueMin!!,
                            property.propertyValueMax!!
                        ),
                        tempPriceModel = PriceModel(
                            value.filterParamModel.propertyValueMin!!,
                            value.filterParamModel.propertyValueMax!!
                        ),
                        filterQueryType = value.filterQueryType,
                        propertyId = key,
                        titleForSheet = property.propertyName
                    )
                    resultListFilter.add(
                        TagFilterListItem.FilterItem(
                            filterModel = tempModel,
                            itemId = id
                        )
                    )
                    id--
                }
                // The title is the property name, then ": ", then the yes string when the first
                // chosen id is 1L, the no string for any other id, or nothing when no id is
                // chosen. The options are fixed: -1 for "not chosen", which is never marked
                // selected, 1 for yes and 0 for no.
                FilterQueryType.BOOLEAN -> {
                    val tempModel = TagFilterBannerListItem.SelectItem(
                        title = property?.propertyName + ": " + (value.filterParamModel.propertyValueIds.firstOrNull()
                            ?.let {
                                return@let if (it == 1L) resourceProvider.getString(R.string.yes) else resourceProvider.getString(
                                    R.string.no
                                )
                            }
                            ?: ""),
                        items = mutableListOf(
                            ChooseSelectFilterModel(
                                -1,
                                resourceProvider.getString(R.string.no_choosen),
                                false
                            ),
                            ChooseSelectFilterModel(
                                1,
                                resourceProvider.getString(R.string.yes_choose),
                                value.filterParamModel.propertyValueIds.contains(1)
                            ),
                            ChooseSelectFilterModel(
                                0,
                                resourceProvider.getString(R.string.no),
                                value.filterParamModel.propertyValueIds.contains(0)
                            )
                        ),
                        filterQueryType = FilterQueryType.BOOLEAN,
                        propertyId = key,
                        titlePopup = property?.propertyName ?: ""
                    )
                    resultListFilter.add(
                        TagFilterListItem.FilterItem(
                            filterModel = tempModel,
                            itemId = id
                        )
                    )
                    id--
                }
                // Options come from the property's values, as in LIST. The title follows the
                // trademark rule, but the fallback is the property name: two or more selected give
                // the property name, exactly one gives that value's name, and none gives the
                // property name or "".
                FilterQueryType.MULTI_SELECT_LIST -> {

                    val selectValue = obj.filters.filterSelectors.find { it.propertyId == key }
                        ?.let { propertyFilter ->
                            propertyFilter.propertyValues?.map {
                                ChooseSelectFilterModel(
                                    id = it.propertyId,
                                    it.propertyValue,
                                    value.filterParamModel.propertyValueIds.contains(it.propertyId)
                                )
                            }
                        } ?: emptyList()
                    val selected = selectValue.filter { it.isSelected }
                    val name =
                        if (selected.size > 1) (property?.let { property.propertyName }
                            ?: "") else selected.firstOrNull()?.name ?: property?.propertyName
                            ?: ""
                    val tempModel = TagFilterBannerListItem.CountriesItem(
                        title = name,
                        size = value.filterParamModel.propertyValueIds.size,
                        items = selectValue,
                        titlePopup = property?.propertyName ?: "",
                        filterQueryType = FilterQueryType.MULTI_SELECT_LIST,
                        propertyId = key
                    )
                    resultListFilter.add(
                        TagFilterListItem.FilterItem(
                            filterModel = tempModel,
                            itemId = id
                        )
                    )
                    id--

                }
                else -> {
                }
            }
        }


        // The header badge counts the chips plus one for a chosen action (actionId is not -1) and
        // one for chosen categories. Example: two chips, actionId 5 and an empty categoriesIds
        // give 3.
        var indexHeader = resultListFilter.size
        if (filterModel.actionId != -1) {
            indexHeader++
        }
        if (filterModel.categoriesIds.isNotEmpty()) {
            indexHeader++
        }
        // The strip items use the fixed ids 1 to 4, while chips use ids counting down from
        // Long.MAX_VALUE, so the two ranges stay apart within this list.
        resultHome.add(
            TagFilterListItem.SortItem(
                itemId = 1,
                obj.filters.sorts ?: emptyList(),
                filterModel.sortCategoryId
            )
        )
        resultHome.add(
            TagFilterListItem.FilterHeaderItem(
                filterSize = indexHeader,
                itemId = 2
            )
        )
        // The category item is added only when the response carries categories. It shows those
        // categories with filterModel.categoriesIds as the current selection.
        if (!obj.categories.isNullOrEmpty()) {
            resultHome.add(
                TagFilterListItem.CategoriesItem(
                    categoryIds = filterModel.categoriesIds,
                    items = obj.categories.map {
                        CategoryShortModel(it.categoryId, it.categoryName)
                    },
                    itemId = 3
                )
            )
        }
        // A synthetic "all goods" entry with id -1 comes first. It matches the -1 that
        // actionId holds when no action is chosen.
        if (obj.filters.actions.isNotEmpty()) {
            val actions = arrayListOf<ActionModel>().also {
                it.add(
                    ActionModel(
                        id = -1,
                        name = resourceProvider.getString(R.string.all_goods)
                    )
                )
                it.addAll(obj.filters.actions)
            }
            // The action item receives the list with the synthetic entry in front and the current
            // actionId as its selection.
            resultHome.add(
                TagFilterListItem.ActionItem(
                    itemId = 4,
                    action = actions,
                    filterModel.actionId
                )
            )
        }
        // Chips go after the strip items, so the final order is sort, header, optional categories,
        // optional actions, then the chips.
        resultHome.addAll(resultListFilter)
        // position is the product's currentNumber, or 0 when quantityInfo is null. It serves as
        // both the item position and the input to optDiscounts.getPosition. The delivery maximum
        // is computed only for available products, and unavailable ones get 0.
        obj.listingData.products.forEach {
            val position = it.quantityInfo?.currentNumber ?: 0
            val ratingAndCountrySpannable = it.getRatingAndCountrySpannable(context)

            resultListPage.add(
                CategoryProductsListItem.ProductItem(
                    productModel = it,
                    ratingAndCountrySpannable,
                    it.productId,
                    if (it.restInformation.isAvailable) {
                        getDeliveryCountMaxNumber(
                            it.restInformation.deliveryCountMax,
                            it.quantityInfo.startOrderFrom,
                            it.quantityInfo.division
                        )
                    } else 0,
                    it.optDiscounts.getPosition(position),
                    position,
                    iconTags = it.iconTags,
                    isAdultStatusUser
                )
            )
        }
        // addAll copies references, so setting isSelected here also changes the tag objects inside
        // obj.listingData.tags. Only the tag whose alias equals filterModel.tagAlias is marked.
        val listTags: ArrayList<TagListingModel> = arrayListOf()
        listTags.addAll(obj.listingData.tags)
        listTags.forEach {
            it.isSelected = it.tagAlias == filterModel.tagAlias
        }
        // EmptyView reuses Long.MAX_VALUE as its id. It lives in resultListPage, a different list
        // from the chips that start at that value.
        if (obj.listingData.products.isEmpty()) {
            resultListPage.add(CategoryProductsListItem.EmptyView(itemId = Long.MAX_VALUE))
        }
        // The home-style page repeats the header and blocks logic of the short path. The filter
        // strip and half-width products follow it in place of the empty-products marker.
        val resultPageProducts = arrayListOf<HomeListItem>()
        if (obj.brand.adminBrand != null) {
            resultPageProducts.add(
                HomeListItem.FullBrandItem(
                    adminBrand = obj.brand.adminBrand,
                    productsAmount = obj.listingData?.productsAmount ?: 0,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE
                )
            )
        } else if (obj.throughBanner?.imageMobile != null) {
            resultPageProducts.add(
                HomeListItem.ShortBrandImageItem(
                    image = obj.throughBanner.imageMobile,
                    url = obj.throughBanner.url,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                    itemId = obj.throughBanner.imageMobile.hashCode().toLong(),
                )
            )
        }
        obj.brand.blocks?.let {
            resultPageProducts.addAll(
                it.getHomeItemsInBrand(isAdultStatusUser, context)
            )
        }
        // resultHome always holds at least the sort and header items at this point, so the strip
        // wrapper is always added on this path.
        if (resultHome.isNotEmpty()) {
            resultPageProducts.add(
                HomeListItem.FilterTagItem(
                    items = resultHome,
                    HomeCategoryCatalogType.FULL_SIZE
                )
            )
        }
        // The flag alternates from one product to the next, starting with true
        var half = true
        // Each product is a half-width cell with isLeft taken from half. For example, three
        // products get isLeft true, false, true, filling two columns row by row.
        obj.listingData.products.forEach {
            resultPageProducts.add(
                HomeListItem.ProductItem(
                    it,
                    it.getRatingAndCountrySpannable(context),
                    isAdultStatusUser = isAdultStatusUser,
                    it.optDiscounts.getPosition(it.quantityInfo?.currentNumber ?: 0),
                    it.quantityInfo?.currentNumber ?: 0,
                    isLeft = half,
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.ONE_HALF_SIZE,
                    itemId = it.productId,
                )
            )
            half = !half
        }
        // On this path an empty product list ends the page with ListingEmptyItem, not with the
        // BrandEmptyProductsItem used in the short path.
        if (obj.listingData.products.isEmpty()) {
            resultPageProducts.add(
                HomeListItem.ListingEmptyItem(
                    getHomeCategoryCatalogType = HomeCategoryCatalogType.FULL_SIZE,
                )
            )
        }
        // The bottom sheet starts from tempPrice only when it is set and neither bound is 0f;
        // otherwise it uses the response's own price range. For example, a tempPrice with priceMin
        // 0f falls back to obj.filters.price. goodsCount is the product amount, or 0 when it is
        // missing.
        return FullBrandModel(
            filterModel.categoryId,
            obj,
            resultListPage,
            listTags,
            resultPageProducts,
            isAdultStatusUser,
            FullFilterBottomSheetModel(
                filters = obj.filters,
                priceFilter = PriceLocalFilterModel(
                    price = if (filterModel.tempPrice != null && (filterModel.tempPrice?.priceMin != 0f && filterModel.tempPrice?.priceMax != 0f))
                        filterModel.tempPrice else obj.filters.price,
                    weightPrices = filterModel.weightPrices,
                    actionId = filterModel.actionId,
                    productRatingMin = filterModel.productRatingMin
                ),
                brandIds = filterModel.trademarksIds,
                countryOfManufactureIds = filterModel.countryOfManufactureIds,
                goodsCount = (obj.listingData?.productsAmount ?: 0)
            )
        )
    }

}
